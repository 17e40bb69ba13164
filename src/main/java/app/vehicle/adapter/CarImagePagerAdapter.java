/*
 * Supplies a ViewPager with one page per image name, each page a rounded image that Glide loads
 * from the base URL joined to that name. instantiateItem inflates a page, adds it to the container
 * and returns its root as the page key; isViewFromObject and destroyItem both treat that key as
 * the root LinearLayout.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.dalvinor.vahaninformation.R;

import androidx.viewpager.widget.PagerAdapter;

public class CarImagePagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;
    public String[] images;
    public String baseUrl;

    public CarImagePagerAdapter(Context context, String[] images, String baseUrl) {
        this.context = context;
        this.images = images;
        this.baseUrl = baseUrl;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page by identity, since instantiateItem returns the inflated root itself as
        // the key.
        return view == ((LinearLayout) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_car_image, container, false);

        ShapeableImageView carImage = itemView.findViewById(R.id.image_car_main);

        carImage.setShapeAppearanceModel(
                new ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, 8.0f)
                        .build()
        );

        // The URL is baseUrl, a slash, then the name: base B and name x.jpg give B/x.jpg, so a
        // baseUrl ending in a slash would yield a double slash.
        Glide.with(context).load(baseUrl+"/"+images[position]).centerCrop().into(carImage);


        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
