/*
 * Hosts the main screen. On a fresh start it adds a menu1 fragment to content_main. Its options
 * menu either swaps another fragment into that container or starts menu2 or WallpaperView as
 * separate activities. Fragment swaps go on the back stack, so Back steps through earlier
 * fragments before it leaves the activity.
 */
package valsavo.iPhoneNewFeatures;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Main screen: shows menu1 in content_main, and its options menu opens every screen.
 */
public class A_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment already in content_main, and adding one here too would stack a second menu1 on
        // top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_main, new menu1()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_activity, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each fragment case assigns this. The activity cases and the default return before the
        // transaction, so it is always set when the transaction is reached.
        Fragment screen;
        switch (item.getItemId()) {
            case R.id.item_menu1: screen = new menu1(); break;
            case R.id.item_menu3: screen = new menu3(); break;
            case R.id.item_menu4: screen = new menu4(); break;
            case R.id.item_menu5: screen = new menu5(); break;
            case R.id.item_menu6: screen = new menu6(); break;
            case R.id.item_menu7: screen = new menu7(); break;
            case R.id.item_menu8: screen = new menu8(); break;
            case R.id.item_menu9: screen = new menu9(); break;
            // menu2 and WallpaperView are activities, not fragments, so they are started rather
            // than placed in content_main.
            case R.id.item_menu2:
                startActivity(new Intent(this, menu2.class));
                return true;
            case R.id.item_wallpaper:
                startActivity(new Intent(this, WallpaperView.class));
                return true;
            default:
                // Ids not listed here go to the superclass, and its answer is returned unchanged.
                return super.onOptionsItemSelected(item);
        }
        // Added to the back stack, as menu1.replaceFragment does, so Back returns to the last screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, screen)
                .addToBackStack(null).commit();
        return true;
    }
}
