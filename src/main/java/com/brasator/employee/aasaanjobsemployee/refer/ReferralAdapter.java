/*
 * List adapter showing installed apps, with each row giving an icon and a name from a
 * PackageUtil.PInfo. setDataSet can swap the list at any time and notifies attached views to
 * redraw. A null list is shown as empty.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.utils.PackageUtil.PInfo;

import java.util.List;

public class ReferralAdapter extends BaseAdapter {

    private Context mContext;
    private List<PInfo> applications;

    public ReferralAdapter(Context mContext, List<PInfo> applications) {
        super();
        this.mContext = mContext;
        this.applications = applications;
    }

    @Override
    public int getCount() {
        // The count is null-safe so the adapter works before setDataSet supplies data. getItem and
        // getView expect a non-null list.
        return applications != null ? applications.size() : 0;
    }

    @Override
    public PInfo getItem(int position) {
        return applications.get(position);
    }

    public void setDataSet(List<PInfo> dataSet) {
        this.applications = dataSet;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are positions, so they are not stable across data set changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; only their icon and name are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.refer_list_row, null);
        }

        // Icon
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

        // Name
        TextView appName = (TextView) convertView.findViewById(R.id.app_name);

        imageView.setImageDrawable(applications.get(position).getIcon());
        appName.setText(applications.get(position).getAppname());

        return convertView;
    }
}
