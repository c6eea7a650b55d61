/*
 * A fragment whose three buttons work as a single-choice selector: the chosen button gets the
 * select drawable and the other two get unselect. The choice is saved as "1", "2" or "3" in the
 * app-private file newd.txt. onCreateView reads it back through getUpdate and readUpdate to
 * restore the highlight, and onClick writes it through storeUpdate on each tap. A missing or
 * unreadable file yields 0, which highlights the first button.
 */
package valsavo.iPhoneNewFeatures;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class menu9 extends Fragment implements View.OnClickListener{
    public int textId[];

    public Button buta;
    public Button butb;
    public Button butc;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Typeface.createFromAsset(getContext().getAssets(), "atwriter.ttf");
        View v = inflater.inflate(R.layout.menu9, container, false);

        buta = v.findViewById(R.id.button5);
        buta.setOnClickListener(this);


        butb = v.findViewById(R.id.button6);
        butb.setOnClickListener(this);


        butc = v.findViewById(R.id.button7);
        butc.setOnClickListener(this);

        // getUpdate returns 0 when the file is absent or holds no number, so any value other than
        // 1 to 3 takes the default branch and looks the same as a stored 1.
        int file = getUpdate();

        if(file == 1){
            buta.setBackgroundResource(R.drawable.select);
            butb.setBackgroundResource(R.drawable.unselect);
            butc.setBackgroundResource(R.drawable.unselect);
        }else if(file == 2){
            buta.setBackgroundResource(R.drawable.unselect);
            butb.setBackgroundResource(R.drawable.select);
            butc.setBackgroundResource(R.drawable.unselect);
        }else if(file == 3){
            buta.setBackgroundResource(R.drawable.unselect);
            butb.setBackgroundResource(R.drawable.unselect);
            butc.setBackgroundResource(R.drawable.select);
        }else {
            //default
            buta.setBackgroundResource(R.drawable.select);
            butb.setBackgroundResource(R.drawable.unselect);
            butc.setBackgroundResource(R.drawable.unselect);
        }



        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the host activity's title while this fragment's view is shown.
        getActivity().setTitle("");
    }

    @Override
    public void onClick(View v) {
        // Only the three button ids are handled, and each one updates all three backgrounds before
        // saving. Any other id changes nothing and writes nothing.
        switch(v.getId()) {
            case R.id.button5:
                buta.setBackgroundResource(R.drawable.select);
                butb.setBackgroundResource(R.drawable.unselect);
                butc.setBackgroundResource(R.drawable.unselect);
                storeUpdate("1");
                //save 1
                break;
            case R.id.button6:
                buta.setBackgroundResource(R.drawable.unselect);
                butb.setBackgroundResource(R.drawable.select);
                butc.setBackgroundResource(R.drawable.unselect);
                //save 2
                storeUpdate("2");
                break;
            case R.id.button7:
                buta.setBackgroundResource(R.drawable.unselect);
                butb.setBackgroundResource(R.drawable.unselect);
                butc.setBackgroundResource(R.drawable.select);
                //save 3
                storeUpdate("3");
                break;

        }
    }

    private void storeUpdate(String myData) {

        OutputStreamWriter out;

        try {
            // MODE_PRIVATE replaces the file's earlier contents, so the file only ever holds the
            // latest single digit. If opening or writing throws, the error is only logged: the
            // highlight still changes on screen, but the choice may be lost the next time the view
            // is created.
            out = new OutputStreamWriter(getContext().openFileOutput(
                    "newd.txt", Context.MODE_PRIVATE));
            out.write(myData);
            out.close();

        }
        catch (IOException e) {
            Log.v("BandActivity", e.toString());
        }

    }

    private int getUpdate() {
        String res = readUpdate();
        int num;
        try {
            // res is never null because readUpdate starts from "". The empty string from a missing
            // file makes parseInt throw, and the catch turns that into 0; "2" with stray
            // whitespace trims to 2.
            num = Integer.parseInt(res.trim());
        } catch(NumberFormatException nfe) {
            num = 0;
        }
        return num;
    }

    private String readUpdate() {
        String ret = "";
        try {
            InputStream inputStream = getContext().openFileInput("newd.txt");

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                // readLine drops line terminators and lines are joined with no separator, so
                // stored text "3\n" comes back as "3".
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            // This is the normal path before the first button is ever tapped, and it leaves ret as
            // "".
            Log.v("BandActivity", "File not found" + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }



}
