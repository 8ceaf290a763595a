/*
 * Turns a list of repayment rows into RecyclerView items. onCreateViewHolder inflates
 * item_completed, and its holder finds the five TextViews once. onBindViewHolder then copies the
 * period, date, payment, principal and interest of the bean at each position into those views.
 */
package report.sheets.paperblacnk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.CompletedBean;

/**
 * 还款明细列表：期数、日期、月供、本金、利息
 */
public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. Binding and the item count read it live, so a change shows
     * only after a notify call on this adapter.
     */
    private List<CompletedBean> data;

    public CompletedAdapter(Context context, List<CompletedBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_completed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompletedBean bean = data.get(position);
        holder.tvPeriod.setText(bean.getPeriod());
        holder.tvDate.setText(bean.getDate());
        holder.tvPayment.setText(bean.getPayment());
        holder.tvPrincipal.setText(bean.getPrincipal());
        holder.tvInterest.setText(bean.getInterest());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPeriod;
        TextView tvDate;
        TextView tvPayment;
        TextView tvPrincipal;
        TextView tvInterest;

        /**
         * The lookups happen once per holder, so rebinding a recycled row does not search for the
         * views again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvPeriod = itemView.findViewById(R.id.tv_completed_period);
            tvDate = itemView.findViewById(R.id.tv_completed_date);
            tvPayment = itemView.findViewById(R.id.tv_completed_payment);
            tvPrincipal = itemView.findViewById(R.id.tv_completed_principal);
            tvInterest = itemView.findViewById(R.id.tv_completed_interest);
        }
    }
}
