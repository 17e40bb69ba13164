/*
 * Click handler that shows an ad dialog for one random entry of the main menu's shared native ad
 * list. It inflates the dialog and shows it unless the activity is finishing. It loads the entry's
 * media and icon with Glide and sets its name. The close icon dismisses the dialog, and both the
 * media image and the install button open the entry's URL with ACTION_VIEW.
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

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import java.util.Random;

public class MainMenuNativeAdDialogListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public MainMenuNativeAdDialogListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.nativedialog, null);
        final ImageView mediaImg = dialogView.findViewById(R.id.ads_media);
        ImageView adIcon = dialogView.findViewById(R.id.ads_icon);
        final TextView adName = dialogView.findViewById(R.id.ads_name);
        TextView installbtn = dialogView.findViewById(R.id.installbtn);
        ImageView closead = dialogView.findViewById(R.id.closead);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing a dialog on a finishing activity can fail with a bad window token, so showing is
        // skipped then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // nextInt needs a positive bound, so the list must hold at least one entry, which the
        // native ad callback checks before attaching this listener. With 4 ads, position is 0 to
        // 3.
        final int position = new Random().nextInt(MainMenuActivity.nativeDataList.size());
        Glide.with(activity).load(MainMenuActivity.nativeDataList.get(position).getAds_media()).into(mediaImg);
        Glide.with(activity).load(MainMenuActivity.nativeDataList.get(position).getAds_icon()).into(adIcon);
        adName.setText(MainMenuActivity.nativeDataList.get(position).getAds_name());

        // Checked again because the activity may have started finishing while the dialog was open.
        closead.setOnClickListener(v -> {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        });

        mediaImg.setOnClickListener(v -> {
            try {
                String marketUrl = MainMenuActivity.nativeDataList.get(position).getAds_url();
                Uri marketUri = Uri.parse(marketUrl);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                // NEW_TASK lets the target open in its own task; any failure to parse or start is
                // printed instead of crashing.
                myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(myAppLinkToMarket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        installbtn.setOnClickListener(v -> {
            try {
                String marketUrl = MainMenuActivity.nativeDataList.get(position).getAds_url();
                Uri marketUri = Uri.parse(marketUrl);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(myAppLinkToMarket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
