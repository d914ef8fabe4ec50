/*
 * Lists the attachments of one ListFileVO as RecyclerView rows, each with a numbered header and
 * file name; the list from getFile() sets the row count and supplies each bound row's name.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ListFileVO;

public class BossAttatchFileAdapter extends RecyclerView.Adapter<BossAttatchFileAdapter.ViewHolder> {

    private ListFileVO data;

    public BossAttatchFileAdapter(ListFileVO listData) {
        this.data = listData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_header, tv_file_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_file_header = (TextView) itemView.findViewById(R.id.tv_file_header);
            tv_file_name = (TextView) itemView.findViewById(R.id.tv_file_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View view = inflater.inflate(R.layout.row_boss_attach_file, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = data.getFile().get(position).getAttFileNm();
        // Numbering is one-based with no space, so position 0 shows File1 and position 2 shows
        // File3.
        holder.tv_file_header.setText("File" + (position + 1));
        holder.tv_file_name.setText(name);
    }


    @Override
    public int getItemCount() {
        // A null file list gives zero rows, so onBindViewHolder is never asked to index into it.
        return (data.getFile() == null) ? 0 : data.getFile().size();
    }

}
