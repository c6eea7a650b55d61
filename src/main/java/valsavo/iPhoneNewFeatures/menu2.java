/*
 * Activity that enlarges the text of fourteen views in the menu2 layout by a factor taken from the
 * first character of the private file newd.txt. onCreate reads the file through readFromFile,
 * picks the factor, then multiplies each view's current size by it, so new sizes are computed from
 * whatever the layout set. readFromFile returns the file's lines joined together, or an empty
 * string when the file is missing or cannot be read.
 */
package valsavo.iPhoneNewFeatures;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class menu2 extends AppCompatActivity {

    public int[] textId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu2);
        int sizeFac =1;

        // An empty or missing file keeps the factor at 1. menu9 saves '1', '2' or '3' for its three
        // buttons: they give 1, 2 and 5, and any other first character keeps 1.
        if (!readFromFile().isEmpty()) {
            String file = readFromFile();
            if (file.charAt(0)  == '1') {
                sizeFac = 1;
            }
            else if  (file.charAt(0)  == '2'){
                sizeFac = 2;
            }
            else if  (file.charAt(0)  == '3'){
                // "3" maps to 5, not 3: a 20px text becomes 100px.
                sizeFac = 5;
            }
            else{}
        }

        // Array positions only index the loop; each id must exist in the menu2 layout, or
        // findViewById returns null and the size calls below throw.
        textId = new int[14];
        textId[0] = R.id.textView10;
        textId[1] = R.id.textView11;
        textId[2] = R.id.textView12;
        textId[3] = R.id.textView24;
        textId[4] = R.id.textView29;
        textId[5] = R.id.textView28;
        textId[6] = R.id.textView30;
        textId[7] = R.id.textView31;
        textId[8] = R.id.textView27;
        textId[9] = R.id.textView34;
        textId[10] = R.id.textView33;
        textId[11] = R.id.textView32;
        textId[12] = R.id.textView9;
        textId[13] = R.id.textView13;

        for (int i = 0; i < 14; i++) {
            // Find the page description and title
            final TextView myTextView = findViewById(textId[i]);
            // Example: at factor 2 a 42px view becomes 84px; factor 1 leaves every size as it is.
            final float size = myTextView.getTextSize();
            // getTextSize() is in pixels, so scale in pixels too
            myTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFac * size);

        }


    }

    private String readFromFile(){
        String ret = "";
        try {
            InputStream inputStream = openFileInput("newd.txt");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are appended with no separator, so onCreate sees the first character of
                // the joined text.
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            Log.v("menu9", "File not found" + e.toString());

        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
