/*
 * Intro screen that plays a frame animation on an image and opens A_Activity when its button is
 * tapped. onCreate prepares the animation and the listener, and onStart starts the animation.
 */
package valsavo.iPhoneNewFeatures;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Introduction extends Activity implements View.OnClickListener {
    // Animation
    public AnimationDrawable frameAnimation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Open acitivty
        setContentView(R.layout.introduction);
        //Set introduction animation
        ImageView img = findViewById(R.id.imageView);

        img.setBackgroundResource(R.drawable.mainimage);

        // The cast needs the mainimage resource to be an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        frameAnimation =
                (AnimationDrawable)img.getBackground();


        Button button = findViewById(R.id.button);
        button.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, after onCreate has set frameAnimation.
        frameAnimation.start();

    }

    @Override
    public void onClick(View v) {

        //Open A_Activitiy
        startActivity(new Intent(this, A_Activity.class));
    }
}
