/*
 * Binds user entries and section titles into a two-type indexed list: the base IndexableAdapter
 * asks for content and title holders, and this class inflates their layouts and fills them.
 * Content rows show the user's nick and title rows the section label. The bind methods cast their
 * holders and entities, so the base class must pair each row with the holder from the matching
 * create method and pass UserEntity items.
 */
package com.zaldebex.health.modules.hospital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.R;
import com.zaldebex.health.modules.hospital.data.UserEntity;

import indexable.IndexableEntity;

public final class UserListAdapter extends com.zaldebex.health.widgets.index.IndexableAdapter {
    public final LayoutInflater inflater;

    public UserListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindContentViewHolder(RecyclerView.ViewHolder hvh, IndexableEntity user) {
        UserViewHolder uvh = (UserViewHolder) hvh;
        // Any entity that is not a UserEntity throws ClassCastException here.
        UserEntity entity = (UserEntity) user;
        uvh.nameView.setText(entity.getNick());
    }

    @Override
    public final void onBindTitleViewHolder(RecyclerView.ViewHolder hvh, String title) {
        SectionViewHolder svh = (SectionViewHolder) hvh;
        svh.titleView.setText(title);
    }

    @Override
    public final UserViewHolder onCreateContentViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // parent while the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_hospital_contact, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public final SectionViewHolder onCreateTitleViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_hospital_index_contact, viewGroup, false);
        return new SectionViewHolder(view);
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public UserViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
