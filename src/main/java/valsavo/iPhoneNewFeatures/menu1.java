/*
 * Main menu fragment: ten tiles open page activities, and a button plays a rewarded video ad whose
 * reward unlocks hidden tiles one step at a time. storeUpdate writes the unlock level as a number
 * to the private file updatetest.txt, and readUpdate and getUpdate read it back, so onCreateView
 * can show the same tiles after a restart. The ad object is fetched and first loaded in
 * onCreateView, reloaded after a reward or a close, and its listener is removed in onDestroyView.
 */
package valsavo.iPhoneNewFeatures;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class menu1 extends Fragment implements View.OnClickListener, RewardedVideoAdListener {

    public int[] ReLayId;
    public int[] textId;

    /**
     * Set in onCreateView before any use; loadAd, onClick and the ad callbacks all dereference it,
     * so none of them may run before the view is created.
     */
    private RewardedVideoAd mAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.menu1, container, false);

        RelativeLayout Rela1 = rootView.findViewById(R.id.relativeLayout5);
        Rela1.setOnClickListener(this);
        RelativeLayout Rela2 = rootView.findViewById(R.id.relativeLayout6);
        Rela2.setOnClickListener(this);
        RelativeLayout Rela3 = rootView.findViewById(R.id.relativeLayout11);
        Rela3.setOnClickListener(this);
        RelativeLayout Rela4 = rootView.findViewById(R.id.relativeLayout7);
        Rela4.setOnClickListener(this);
        RelativeLayout Rela5 = rootView.findViewById(R.id.relativeLayout8);
        Rela5.setOnClickListener(this);
        RelativeLayout Rela6 = rootView.findViewById(R.id.relativeLayout9);
        Rela6.setOnClickListener(this);
        RelativeLayout Rela7 = rootView.findViewById(R.id.relativeLayout10);
        Rela7.setOnClickListener(this);
        RelativeLayout Rela8 = rootView.findViewById(R.id.relativeLayout14);
        Rela8.setOnClickListener(this);
        // Rela9 (relativeLayout12) and Rela10 (relativeLayout13) are the two lockable tiles;
        // onRewarded finds them again by these ids, so an id change here must also be made there.
        RelativeLayout Rela9 = rootView.findViewById(R.id.relativeLayout12);
        Rela9.setOnClickListener(this);
        RelativeLayout Rela10 = rootView.findViewById(R.id.relativeLayout13);
        Rela10.setOnClickListener(this);

        Button but = rootView.findViewById(R.id.button4);
        but.setOnClickListener(this);

        // The listener is set before the first load, so load and reward callbacks reach this
        // fragment while its view exists; onDestroyView clears it.
        mAd = MobileAds.getRewardedVideoAdInstance(this.getContext());
        mAd.setRewardedVideoAdListener(this);
        loadAd();


        // These two views take no clicks; relatb is shown with Rela9, and relatd is hidden once
        // Rela10 is shown.
        RelativeLayout relatb = rootView.findViewById(R.id.relativeLayout121);
        RelativeLayout relatd = rootView.findViewById(R.id.relativeLayout30);

        // getUpdate rereads the file on every call. 2 and 3 show Rela9 and relatb, and 3 also
        // shows Rela10 and hides relatd. 1 and 0 (missing, empty or non-numeric file) keep the
        // layout defaults.
        if (getUpdate() == 1){}
        else
        {
            if (getUpdate() >= 2) {
                Rela9.setVisibility(View.VISIBLE);
                relatb.setVisibility(View.VISIBLE);
            }
            if (getUpdate() == 3) {
                Rela10.setVisibility(View.VISIBLE);
                relatd.setVisibility(View.GONE);
            }
        }



        return rootView;

    }

    private void loadAd(){

        // This is called from onCreateView, onRewarded and onRewardedVideoAdClosed, so skipping
        // the request while an ad is ready keeps the ad that is waiting.
        if (!mAd.isLoaded()){
            mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /** Clearing the activity toolbar title*/
        getActivity().setTitle("");
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call getView() has no view for onRewarded to search, so reward callbacks are
        // stopped here.
        mAd.setRewardedVideoAdListener(null);
    }

    @Override
    public void onClick(View v) {
    // Ids are not in page order: relativeLayout11 opens Page3Activity and relativeLayout14 opens
    // Page8Activity, so match each case by id, not by position.
    switch (v.getId()){
        case R.id.relativeLayout5:
            startActivity(new Intent(getActivity(), Page1Activity.class));
            break;
        case R.id.relativeLayout6:
            startActivity(new Intent(getActivity(), Page2Activity.class));
            break;
        case R.id.relativeLayout11:
            startActivity(new Intent(getActivity(), Page3Activity.class));
            break;
        case R.id.relativeLayout7:
            startActivity(new Intent(getActivity(), Page4Activity.class));
            break;
        case R.id.relativeLayout8:
            startActivity(new Intent(getActivity(), Page5Activity.class));
            break;
        case R.id.relativeLayout9:
            startActivity(new Intent(getActivity(), Page6Activity.class));
            break;
        case R.id.relativeLayout10:
            startActivity(new Intent(getActivity(), Page7Activity.class));
            break;
        case R.id.relativeLayout14:
            startActivity(new Intent(getActivity(), Page8Activity.class));
            break;
        case R.id.relativeLayout12:
            startActivity(new Intent(getActivity(), Page9Activity.class));
            break;
        case R.id.relativeLayout13:
            startActivity(new Intent(getActivity(), Page10Activity.class));
            break;

        case R.id.button4:
            // With no ad ready the tap only shows a toast; nothing is queued, so the next try
            // depends on a load already started by loadAd.
            if (mAd.isLoaded()){
                mAd.show();
            }
            else {
                Toast.makeText(this.getContext(), "Reward add has not yet loaded, please try again in 10sec", Toast.LENGTH_LONG).show();
            }

            break;
    }
    }
    /**
     * Puts someFragment in the content_main container of the host activity and records the change
     * on the back stack, so Back restores the previous fragment.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content_main, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }
//loads next ad after 1st ad closes
    @Override
    public void onRewardedVideoAdClosed() {
        loadAd();
    }
    //Updates the main menu
    @Override
    public void onRewarded(final RewardItem reward) {

        // The checks below compare with GONE, so they rely on the layout hiding both tiles with
        // GONE; a tile left INVISIBLE matches neither branch, and no reward unlocks it.
        RelativeLayout Rela9 = getView().findViewById(R.id.relativeLayout12);
        RelativeLayout relatb = getView().findViewById(R.id.relativeLayout121);

        RelativeLayout Rela10 = getView().findViewById(R.id.relativeLayout13);
        RelativeLayout relatd = getView().findViewById(R.id.relativeLayout30);

        // Unlocks one step per reward. First tile Rela9 with relatb (saves "2"), then tile Rela10
        // with relatd hidden (saves "3"). When both are visible, nothing changes and nothing is
        // stored.
        if (Rela9.getVisibility() == View.GONE) {
            Rela9.setVisibility(View.VISIBLE);
            relatb.setVisibility(View.VISIBLE);
            // Trace from no file: the first reward writes "2", and the next onCreateView gets 2
            // from getUpdate and shows Rela9 and relatb again; a second reward writes "3".
            storeUpdate("2");
        }
        else if (Rela10.getVisibility() == View.GONE) {
            Rela10.setVisibility(View.VISIBLE);
            relatd.setVisibility(View.GONE);
            storeUpdate("3");
        }
        // Reward the user.
        // Preload the next video ad.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
    //write of to file for Ad watched
    private void storeUpdate(String myData){
        try {
            // Without MODE_APPEND each call replaces the file, so it holds one level only; an
            // IOException is just logged, and the tile already shown stays visible for this
            // session.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.getContext().openFileOutput("updatetest.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(myData);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.v("BandActivity", e.toString());
        }
    }
    //Reads in file for Ad watched
    private int getUpdate(){

        int result =0;
        String update = readUpdate();
        try {
            // trim drops surrounding whitespace, so " 3 " parses as 3.
            result = Integer.parseInt(update.trim());
        }
        catch (NumberFormatException e)
        {

        }
        return result;
    }
    private String readUpdate(){
        String ret = "";
        try {
            // openFileInput reads the same private file that storeUpdate writes; when the file is
            // absent, the FileNotFoundException branch runs and ret stays empty.
            InputStream inputStream = this.getContext().openFileInput("updatetest.txt");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are joined with no separator, so a file with "2" and "3" on two lines
                // reads as "23", which getUpdate turns into 23 and onCreateView treats as at least
                // 2.
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            Log.v("BandActivity", "File not found" + e.toString());

        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;


    }

}
