/*
 * Shows a five-star rating dialog. Tapping a star sets rating and calls updateStars to repaint the
 * stars, the submit label and the face image. Submit then routes by rating: 4 or 5 writes flags to
 * two preference files and opens the store page, 1 to 3 opens FeedbackActivity, and 0 shakes the
 * star row and keeps the dialog open. Later dismisses the dialog, and also finishes the owning
 * activity when finishOnLater is set.
 */
package util.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.FeedbackActivity;

public class RatingDialog extends Dialog implements View.OnClickListener {

    /**
     * Index i holds star i+1, which updateStars relies on to light the first rating stars.
     */
    public final ImageView[] starViews = new ImageView[5];

    public final Activity ownerActivity;

    public final boolean finishOnLater;

    public TextView submitButton;

    public ImageView rateeImage;
    public ViewGroup ratingBar;

    public SharedPreferences prefs;

    /**
     * 0 means no star has been chosen yet. Otherwise the value is 1 to 5, and only star clicks set
     * it.
     */
    public int rating;

    public RatingDialog(Activity context, boolean finishOnLater) {
        super(context);

        this.ownerActivity = context;
        this.finishOnLater = finishOnLater;
        // The content view must be set before the findViewById calls below, or they return null.
        this.setContentView(R.layout.dialog_smart_rate);

        this.submitButton = findViewById(R.id.tv_submit);
        TextView laterButton = findViewById(R.id.tv_later);
        this.ratingBar = findViewById(R.id.scaleRatingBar);

        // setting onclick listeners
        this.submitButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);

        final ImageView star1 = findViewById(R.id.star_1);
        final ImageView star2 = findViewById(R.id.star_2);
        final ImageView star3 = findViewById(R.id.star_3);
        final ImageView star4 = findViewById(R.id.star_4);
        final ImageView star5 = findViewById(R.id.star_5);
        rateeImage = findViewById(R.id.imag_ratee);

        // setting onclick listeners
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        // adding the stars to relevant position in array
        starViews[0] = star1;
        starViews[1] = star2;
        starViews[2] = star3;
        starViews[3] = star4;
        starViews[4] = star5;

        // The star row shakes once when the dialog is built, and again on each submit made with no
        // rating.
        ratingBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
        rating = 0;

        // mypref3 receives the orientation flag on a high rating. RATE_COUNTER is opened
        // separately at submit time.
        prefs = context.getSharedPreferences("mypref3", Context.MODE_PRIVATE);

    }

    @Override
    public void onClick(View view) {
        // Each star sets rating from its own position, so tapping star 2 after star 4 lowers the
        // rating to 2 rather than toggling.
        switch (view.getId()) {
            case R.id.star_5:
                rating = 5;
                updateStars();
                break;
            case R.id.star_4:
                rating = 4;
                updateStars();
                break;
            case R.id.star_3:
                rating = 3;
                updateStars();
                break;
            case R.id.star_2:
                rating = 2;
                updateStars();
                break;
            case R.id.star_1:
                rating = 1;
                updateStars();
                break;
            case R.id.tv_later:
                // With finishOnLater set, the dialog is dismissed before the activity finishes,
                // and this break skips the second dismiss below.
                if (finishOnLater) {
                    dismiss();
                    ownerActivity.finish();
                    break;
                }

                dismiss();
                break;
            case R.id.tv_submit:
                // 4 and 5 count as positive, which matches the threshold updateStars uses to
                // choose the submit label.
                if (rating >= 4) {

                    // Both flags are written with apply, which saves in the background without
                    // blocking the click.
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("orientation", true);
                    editor.apply();

                    String appPackageName = "com.dalvinor.vahaninformation";
                    // Opens the store listing as a web URL, so any app that handles it, such as
                    // the Play Store app or a browser, may open it. If no app handles it,
                    // startActivity throws.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    ownerActivity.startActivity(goToMarket);

                    final SharedPreferences.Editor ratePrefs = ownerActivity.getSharedPreferences("RATE_COUNTER", Context.MODE_PRIVATE).edit();
                    ratePrefs.putBoolean("is_rated_2", true);
                    ratePrefs.apply();

                } else if (rating > 0) {
                    // Ratings 1 to 3 go to FeedbackActivity instead of the store, and nothing is
                    // written to preferences.
                    Intent feedbackIntent = new Intent(ownerActivity, FeedbackActivity.class);
                    ownerActivity.startActivity(feedbackIntent);
                } else {
                    // With no star chosen, this break skips the dismiss below, so the dialog stays
                    // open until a star is picked or later is pressed.
                    ratingBar.startAnimation(AnimationUtils.loadAnimation(ownerActivity, R.anim.shake));
                    break;
                }
                // Reached only after the store page or FeedbackActivity has been launched.
                dismiss();
                break;
        }
    }

    /**
     * For rating 3, stars 1 to 3 get ic_star and stars 4 and 5 get ic_star_blur, the submit button
     * shows the feedback label, and the face becomes three. Rating 0 blurs every star and leaves
     * the face unchanged.
     */
    public final void updateStars() {

        for (int i = 0; i < this.starViews.length; i++) {
            if (i < this.rating) {
                this.starViews[i].setImageResource(R.drawable.ic_star);
            } else {
                this.starViews[i].setImageResource(R.drawable.ic_star_blur);
            }
        }

        if (this.rating < 4) {
            this.submitButton.setText(R.string.rating_dialog_feedback_title);
        } else {
            this.submitButton.setText(R.string.rating_dialog_submit);
        }


        if(this.rating == 1){
            this.rateeImage.setImageResource(R.drawable.one);
        }else if(this.rating == 2){
            this.rateeImage.setImageResource(R.drawable.two);
        }else if(this.rating == 3){
            this.rateeImage.setImageResource(R.drawable.three);
        }else if(this.rating == 4){
            this.rateeImage.setImageResource(R.drawable.four);
        }else if(this.rating == 5){
            this.rateeImage.setImageResource(R.drawable.five);
        }

    }
}
