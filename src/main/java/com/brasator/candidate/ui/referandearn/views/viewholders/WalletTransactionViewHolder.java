/*
 * Shows one WalletTransactionDO as a wallet row. It maps the transaction type code to a title,
 * shows a credit or a signed debit with a matching rupee icon, and shows a formatted date. Any
 * exception while binding is printed and the row is set INVISIBLE, so it keeps its place in the
 * list but shows nothing. The next bind that succeeds makes it VISIBLE again.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;
import com.brasator.candidate.utils.DateUtils;

import java.util.List;

public class WalletTransactionViewHolder extends ReactiveViewHolder<WalletTransactionDO> {

    @BindView(R.id.tv_transaction_title)
    TextView tvTitle;
    @BindView(R.id.tv_transaction_amount)
    TextView tvAmount;
    @BindView(R.id.tv_transaction_date)
    TextView tvDate;
    @BindView(R.id.iv_rupee_sign)
    ImageView currencyIcon;
    @BindViews({R.id.tv_transaction_title, R.id.tv_transaction_amount, R.id.tv_transaction_date})
    List<TextView> textViews;

    public WalletTransactionViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(WalletTransactionDO transactions) {

        try {
            // Visibility is reset first because a recycled row may have been hidden by an earlier
            // failed bind.
            itemView.setVisibility(View.VISIBLE);
            String transactionTitle = transactions.txnType;

            tvTitle.setText(getTitleText(transactionTitle));

            // Credit is checked before debit. A nonzero credit of 50 shows "50" with the credit
            // icon. A zero credit and a debit of 20 show "- 20" with the encash icon. When both
            // are zero the text and the icon are cleared. A null amount throws here and the row is
            // hidden by the catch.
            if (transactions.getCreditAmount().intValue() != 0) {
                tvAmount.setText(String.valueOf(transactions.getCreditAmount()));
                currencyIcon.setImageResource(R.drawable.ic_rupee_refer_16px);
            } else if (transactions.getDebitAmount().intValue() != 0) {
                tvAmount.setText(String.format("- %s", String.valueOf(transactions.getDebitAmount())));
                currencyIcon.setImageResource(R.drawable.ic_rupee_refer_encash_16px);
            } else {
                tvAmount.setText("");
                currencyIcon.setImageDrawable(null);
            }

            tvDate.setText(DateUtils.formatTransactionDate(transactions.getCreated()));

        } catch (Exception e) {
            e.printStackTrace();
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null code makes the String switch throw NullPointerException, which bindData's catch turns
     * into a hidden row. Any code other than the four listed shows "Referral".
     */
    private String getTitleText(String title) {
        switch (title) {
            case "SS":
                return "Screen Selection";
            case "JI":
                return "Joining";
            case "CU":
                return "Contact Upload";
            case "WD":
                return "Withdrawal";
            default:
                return "Referral";
        }
    }
}
