/*
 * Feeds the navigation drawer's list: each row shows its NavigationItem's text and the icon at the
 * same index in icons, and a click reports the row's position to the registered callbacks. Two
 * positions drive highlighting: the selected row set by selectPosition and the pressed row tracked
 * by the touch listener. One row also gets a border, chosen from the login state read at bind
 * time.
 */
package com.brasator.employee.aasaanjobsemployee.drawer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {
    private List<NavigationItem> mData;
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;

    /**
     * Starts at 0, so the first row is highlighted until selectPosition is called;
     * mTouchedPosition uses -1 for no row pressed.
     */
    private int mSelectedPosition;
    private int mTouchedPosition = -1;
    private Context context;
    private Typeface awesomeFont;
    /**
     * Indexed by row position; a row past its end hits the catch in onBindViewHolder and shows no
     * icon.
     */
    private final int[] icons;
    private Drawable referIcon;
    private boolean borderAlreadyDefined;

    public NavigationDrawerAdapter(Context context, List<NavigationItem> data, int[] icons) {
        mData = data;
        this.icons = icons;
        this.context = context;

    }

    public NavigationDrawerCallbacks getNavigationDrawerCallbacks() {
        return mNavigationDrawerCallbacks;
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView adds the row itself.
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_row, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(mData.get(position).getText());

        try {
            viewHolder.icon.setImageResource(icons[position]);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setColorFilter(Color.argb(255, 114, 114, 114));
            borderAlreadyDefined = false;
            if (position == 3 && !SharedPreferenceInfoUtil.isLoggedIn(context)) {

            }
        } catch (Exception e) {
            viewHolder.icon.setVisibility(View.GONE);
        }
        // Rows are recycled, so the background captured at holder creation is restored first;
        // otherwise a holder that last showed the border would carry it to another row.
        viewHolder.drawerContainer.setBackgroundDrawable(viewHolder.defaultBackground);
        // The bordered row is position 4 when logged out and position 6 when logged in.
        if (!SharedPreferenceInfoUtil.isLoggedIn(context)) {
            if (position == 4) {
                borderAlreadyDefined = true;
                drawBorderAroundText(viewHolder, position);

            }
        } else {
            if (position == 6) {
                borderAlreadyDefined = true;
                drawBorderAroundText(viewHolder, position);
            }
        }


        // Down, up, cancel and move return false so the event still reaches the click listener;
        // only the pressed highlight changes. position is the value captured at bind time.
        viewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchPosition(position);
                        return false;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        touchPosition(-1);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        return false;

                }
                return true;
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before setNavigationDrawerCallbacks is called are ignored.
                if (mNavigationDrawerCallbacks != null) {
                    mNavigationDrawerCallbacks.onNavigationDrawerItemSelected(position);
                }
            }
        });
        // Selected and touched rows share one look, so pressing a row while another is selected
        // shows two highlighted rows until the finger lifts.
        if (mSelectedPosition == position || mTouchedPosition == position) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.drawer_top_color));
            viewHolder.icon.setColorFilter(Color.argb(255, 30, 136, 229));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.myNavigationColor));
            viewHolder.icon.setColorFilter(Color.argb(255, 114, 114, 114));
        }
    }

    private void drawBorderAroundText(ViewHolder viewHolder, int position) {
        // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            viewHolder.drawerContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawer_border));
        } else {
            viewHolder.drawerContainer.setBackground(context.getResources().getDrawable(R.drawable.drawer_border));
        }
    }

    /**
     * Redraws the old and new touched rows: pressing row 5 after row 2 rebinds rows 2 and 5, and a
     * -1 on either side skips that redraw.
     */
    private void touchPosition(int position) {
        int lastPosition = mTouchedPosition;
        mTouchedPosition = position;
        if (lastPosition >= 0)
            notifyItemChanged(lastPosition);
        if (position >= 0)
            notifyItemChanged(position);
    }

    /**
     * Notifies both rows even when they are equal and checks no bounds; moving from 0 to 3 rebinds
     * rows 0 and 3 so their colours swap.
     */
    public void selectPosition(int position) {
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return (null != mData ? mData.size() : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView icon;
        private final LinearLayout referlayout;
        private final TextView referTextView;
        public LinearLayout drawerContainer;
        private final Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_name);
            icon = (ImageView) itemView.findViewById(R.id.drawer_icon);
            referlayout = (LinearLayout) itemView.findViewById(R.id.refer_layout);
            referTextView = (TextView) itemView.findViewById(R.id.refer_textview);
            drawerContainer = (LinearLayout) itemView.findViewById(R.id.left_drawer_container);
            // Captured once, before any bind changes it, so onBindViewHolder can put back the
            // row's original background.
            defaultBackground = drawerContainer.getBackground();
        }
    }

}
