/*
 * Shows one row per XoverBean with the color label, an item number and a 64x64 color thumbnail.
 * The number is prefixed "Grainger " when the crossover type is GRA and "Item Number: " otherwise.
 * On every bind, a DownloadImageTask is started that loads the thumbnail into the row's ImageView.
 */
package com.selvezo.replacementceilingsgrainger.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.beans.XoverBean;

import java.util.ArrayList;

public class ColorListAdapter extends ArrayAdapter<XoverBean> {

    public ColorListAdapter(Context context, ArrayList<XoverBean> xoverItems) {
        super(context, 0, xoverItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        final XoverBean xoverBean = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.color_adapter_row_view, parent, false);
        }

        TextView tvColor = convertView.findViewById(R.id.tvColor);
        TextView tvNumber = convertView.findViewById(R.id.tvNumber);
        ImageView ivThumbnail = convertView.findViewById(R.id.ivThumbnail);

        // The constant goes first, so a null type counts as not Grainger and does not throw.
        Boolean isGrainger = "GRA".equals(xoverBean.getXoverType());

        String temp_color = "Color: " + xoverBean.getColor().getLabel();
        String temp_number = ((isGrainger) ? "Grainger " : "Item Number: ") + xoverBean.getXoverItem();

        tvColor.setText(temp_color);
        tvNumber.setText(temp_number);

        // The color's src is the image name, and width and height are both 64. For src "abc" the
        // query ends "abc?wid=64&hei=64".
        String url = String.format("https://s7-images.armstrongceilings.com/is/image/Armstrong/%s?wid=%d&hei=%d", xoverBean.getColor().getSrc(), 64, 64);
        new DownloadImageTask(ivThumbnail).execute(url);

        return convertView;
    }
}
