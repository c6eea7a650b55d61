/*
 * Activity built on the support library's AppCompatActivity that inflates the wallpaper_view
 * layout and makes itself the click listener of imageView14, so taps on that image are delivered
 * to onClick.
 */
package valsavo.iPhoneNewFeatures;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Target;

public class WallpaperView extends AppCompatActivity implements View.OnClickListener {

    private DownloadManager dm;
    private Bitmap mybitmap;
    private long enqueue;
    private Target loadtarget;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_view);


        ImageView image = findViewById(R.id.imageView14);
       image.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {

    }
}
