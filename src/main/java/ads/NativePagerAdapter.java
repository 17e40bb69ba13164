/*
 * Supplies ViewPager pages, one per ad record, each showing the record's media image, name and
 * title and opening the record's address when tapped. instantiateItem inflates a page, adds it to
 * the container and returns that same view, which destroyItem and isViewFromObject then use.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.nativead.NativeClass;

import java.util.ArrayList;

public class NativePagerAdapter extends PagerAdapter {


   public Context context;
    public ArrayList<NativeClass.Datass> ads;
    public NativePagerAdapter(Context context, ArrayList<NativeClass.Datass> ads) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, since isViewFromObject treats that view as its own key.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added by hand on the next line, since a
        // PagerAdapter has to put its page into the container itself.
        ViewGroup viewGroup = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.nativepageritem,container,false);

        container.addView(viewGroup);


        ImageView adIcon= viewGroup.findViewById(R.id.ads_icon);
        TextView adName= viewGroup.findViewById(R.id.ads_name);
        TextView adTitle= viewGroup.findViewById(R.id.title);
        // Pages load the media field, not the icon field that the list adapter loads.
        Glide.with(context).load(ads.get(position).getAds_media()).into(adIcon);
        adName.setText(ads.get(position).getAds_name());
        adTitle.setText(ads.get(position).getAds_title());

        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled like AdClickListener: the position captured when the page was built is
                // read at tap time, and any failure is printed and ignored.
                try {
                    Uri uri = Uri.parse(ads.get(position).getAds_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return viewGroup;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Uses identity comparison because the key returned by instantiateItem is the page view itself.
        return view == ((View)object);
    }
}
