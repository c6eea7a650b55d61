/*
 * Fragment that inflates the menu6 layout and gives fourteen of its text views the font from the
 * asset atwriter.ttf. onCreateView loads the font once, fills the id table and sets the font on
 * each view before returning the root; onViewCreated then clears the host activity's title.
 */
package valsavo.iPhoneNewFeatures;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class menu6 extends Fragment {


    public int[] textId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // createFromAsset needs a context, so this relies on the fragment being attached when
        // onCreateView runs; the font file must be in the app's assets.
        Typeface myTypeFace = Typeface.createFromAsset(this.getContext().getAssets(), "atwriter.ttf");
        View rootView = inflater.inflate(R.layout.menu6, container, false);
        // Every id listed must exist in menu6, since a missing one makes findViewById return null
        // and setTypeface throw.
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
            final TextView myTextView = rootView.findViewById(textId[i]);

            myTextView.setTypeface(myTypeFace);
            myTextView.setTypeface(myTypeFace);
        }

        return rootView;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /** Clearing the activity toolbar title*/
        getActivity().setTitle("");
    }

}
