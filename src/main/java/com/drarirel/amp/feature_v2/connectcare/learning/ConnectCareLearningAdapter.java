/*
 * Shows the learning screen as a vertical list of a title row and a row of paths. Each row's view
 * holder is picked from the model's Type, and a content-access tracking event is posted when a
 * path is picked. View types are Type ordinals: getItemViewType produces them and
 * onCreateViewHolder turns them back into Type, so both switches need a case for each constant.
 * setModels swaps the list and redraws everything.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.PathsRecyclerViewHolder;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.connectcare.Tracking;
import com.drarirel.amp.utils.convenience.SimpleObserver;

import java.util.List;

import rx.schedulers.Schedulers;

class ConnectCareLearningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ConnectCareLearningModel> models;
    private Context context;

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TitleViewHolder(Context context, ViewGroup parent){
            super(LayoutInflater.from(context)
                    .inflate(R.layout.row_connect_care_learning_title, parent, false));
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public ConnectCareLearningAdapter(List<ConnectCareLearningModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty screen instead of failing.
        return models!=null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type.values()[viewType] in onCreateViewHolder reverses this ordinal, so the two stay
        // consistent as long as both read the same enum.
        return models.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ConnectCareLearningModel model = models.get(position);

        ConnectCareLearningModel.Type type = model.getType();

        switch (type){
            case TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.tvTitle.setText(model.getTitle());
                break;
            case PATHS:
                PathsRecyclerViewHolder pathsViewHolder = (PathsRecyclerViewHolder) holder;
                pathsViewHolder.bindPaths(model.getPaths());
                // The listener is set again on every bind, so a recycled holder always reports to
                // this adapter.
                pathsViewHolder.setListener(this::trackAccess);
                break;
        }
    }

    private void trackAccess(Path path) {
        // The event name joins the path id and name with " - ", for example "12 - Sleep basics".
        Tracking t = Tracking.create(path.getId() + " - " +path.getName(), "CONTENT_ACCESS");
        APIManager.getInstance().getConnectCareService()
                .postTracking(t)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Void>() {

                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewHolder stays null if viewType maps to a Type with no case below.
        RecyclerView.ViewHolder viewHolder = null;

        ConnectCareLearningModel.Type type = ConnectCareLearningModel.Type.values()[viewType];

        switch (type){
            case TITLE:
                viewHolder = new TitleViewHolder(context, parent);
                break;
            case PATHS:
                viewHolder = new PathsRecyclerViewHolder(context, parent);
                break;
        }
        return viewHolder;
    }

    public void setModels(List<ConnectCareLearningModel> models) {
        this.models = models;
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged();
    }
}
