/*
 * Shows legal and policy consent items as rows with only a title, and reports the item of a tapped
 * row to a listener. The constructor or setData supplies the list, and getItemCount reads its
 * size. onCreateViewHolder inflates a row whose holder binds tvTitle through ButterKnife.
 * onBindViewHolder then fills the title and attaches a click handler that forwards the bound item.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

import java.util.List;

public class LegalPoliciesAdapter extends RecyclerView.Adapter<LegalPoliciesAdapter.MenuConsentViewHolder> {
    private List<LegalPoliciesConsentItem> data;
    private Context context;
    private ConsentAdapterListener consentAdapterListener;

    public LegalPoliciesAdapter(Context context,
                                List<LegalPoliciesConsentItem> data,
                                ConsentAdapterListener consentAdapterListener) {
        this.context = context;
        this.data = data;
        this.consentAdapterListener = consentAdapterListener;
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows no rows, because
     * getItemCount then returns 0.
     */
    void setData(List<LegalPoliciesConsentItem> legalPoliciesConsentItemList){
        this.data = legalPoliciesConsentItemList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(data != null){
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MenuConsentViewHolder holder, int position) {
        LegalPoliciesConsentItem item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The lambda captures this position's item, so a tap reports the item that was shown at
        // bind time.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public MenuConsentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.menu_consent_item_layout,parent,false);
        return new MenuConsentViewHolder(view);
    }

    class MenuConsentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public MenuConsentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Taps are ignored when no listener is set. The clicked view is not used.
     */
    private void onItemClick(LegalPoliciesConsentItem item, View v){
        if(consentAdapterListener != null){
            consentAdapterListener.onConsentItemClick(item);
        }
    }

    public interface ConsentAdapterListener{
        void onConsentItemClick(LegalPoliciesConsentItem item);
    }
}
