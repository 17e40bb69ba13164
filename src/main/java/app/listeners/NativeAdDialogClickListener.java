/*
 * Shows a native ad in a custom dialog when the bound view is clicked. It inflates the dialog
 * layout and picks one random entry from the main menu's shared nativeDataList. It then loads that
 * entry's media and icon with Glide and sets its name. The close icon dismisses the dialog, while
 * both the media image and the install button open the ad's URL.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import java.util.Random;

public class NativeAdDialogClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public NativeAdDialogClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final View dialogLayout = activity.getLayoutInflater().inflate(R.layout.nativedialog, null);
        final ImageView mediaImageView = dialogLayout.findViewById(R.id.ads_media);
        final ImageView iconImageView = dialogLayout.findViewById(R.id.ads_icon);
        final TextView nameTextView = dialogLayout.findViewById(R.id.ads_name);
        final TextView installButton = dialogLayout.findViewById(R.id.installbtn);
        final ImageView closeImageView = dialogLayout.findViewById(R.id.closead);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Uses the inflated custom layout as content; the dialog stays cancelable.
        builder.setView(dialogLayout);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing is skipped when the activity is finishing, because a dialog can't attach to a
        // finishing activity's window; the views below are still filled either way.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // nextInt needs a positive bound, so an empty nativeDataList makes this throw. With 4
        // entries the index is 0 to 3, and that same index is used for the media, icon, name and
        // URL.
        final int index = new Random().nextInt(MainMenuActivity.nativeDataList.size());
        Glide.with(activity).load(MainMenuActivity.nativeDataList.get(index).getAds_media()).into(mediaImageView);
        Glide.with(activity).load(MainMenuActivity.nativeDataList.get(index).getAds_icon()).into(iconImageView);
        nameTextView.setText(MainMenuActivity.nativeDataList.get(index).getAds_name());
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is guarded by the same finishing check as show.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        mediaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uri.parse accepts any string. If no app can open the URL, startActivity
                    // throws, and the exception is caught and only logged.
                    Uri uri = Uri.parse(MainMenuActivity.nativeDataList.get(index).getAds_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK makes the target app open in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The install button opens the same URL as tapping the media image.
                    Uri uri = Uri.parse(MainMenuActivity.nativeDataList.get(index).getAds_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
