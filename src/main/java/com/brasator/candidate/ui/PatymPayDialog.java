/*
 * Collects a mobile number and an amount to redeem from a balance, checks both, and emits them as
 * a RedeemPaytmModel to the ReactiveDialog listener. The balance comes from newInstance(Integer),
 * which stores it in the arguments and the field; onCreate reads it back, and without the argument
 * it stays 240. onConfirmClick builds the model from the two EditTexts, runs validateData, and
 * only on success clears the errors and emits. Failing checks show messages on the matching
 * TextInputLayouts. The layouts exist only between onViewCreated and onDestroyView, so the
 * validators need to run in that window.
 */
package com.brasator.candidate.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.referandearn.models.RedeemPaytmModel;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.List;

public class PatymPayDialog extends ReactiveDialog<RedeemPaytmModel> implements Validator.ValidationListener
{
    /**
     * Balance that the amount is checked against; it is 240 unless the arguments or
     * newInstance(Integer) replace it, and below 500 every positive amount is refused.
     */
    public Integer TOTAL_BALANCE = 240;

    public static final String BALANCE = "Balance Amount";

    /**
     * Looked up in onViewCreated with findView rather than through the binding, so unbind does not
     * clear them.
     */
    EditText etMobile;

    EditText etAmount;

    @BindView(R.id.til_paytm_number)
    TextInputLayout tilMobile;

    @BindView(R.id.til_encash_amount)
    TextInputLayout tilEncashAmt;

    /**
     * Both layouts again as a list, filled by the binding alongside the single fields.
     */
    @BindViews({R.id.til_paytm_number,
               R.id.til_encash_amount})
    List<TextInputLayout> textInputLayouts;

    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_patym_pay_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        etMobile = (EditText)findView(R.id.et_paytm_number);
        etAmount = (EditText)findView(R.id.et_encash_amount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Bundle args = getArguments();
        // Reading the balance from the arguments lets it survive recreation of the dialog, where
        // the field set by newInstance would start again at 240.
        if (args != null && args.containsKey(BALANCE)) {
            TOTAL_BALANCE = args.getInt(BALANCE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears tilMobile and tilEncashAmt, after which the error helpers can no longer
        // be used.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_confirm)
    public void onConfirmClick()
    {
        RedeemPaytmModel redeemPaytmModel = createModel();
        // A failing check has already set its own error text before this returns false, and
        // nothing is emitted.
        if(validateData(redeemPaytmModel))
        {
            hideTilErrors();
            getListener().onNext(redeemPaytmModel);
        }
    }

    public RedeemPaytmModel createModel()
    {
        String mobile = etMobile.getText().toString();
        String encash = etAmount.getText().toString();
        // Empty or unparseable text becomes 0, so validateAmount shows its own message for it.
        Integer amount;
        try
        {
            // Overflowing input such as 99999999999 also lands in the catch and becomes 0.
            amount = StringUtils.isEmpty(encash)?Integer.valueOf(0):Integer.valueOf(etAmount.getText().toString());
        }
        catch (NumberFormatException ex)
        {
            amount = 0;
        }
        return new RedeemPaytmModel(mobile,amount);
    }

    public Boolean validateData(RedeemPaytmModel model)
    {
        // Both validators run before their results are combined, so the user sees errors for the
        // mobile and the amount at once rather than only the first.
        Boolean mobileValid = validateMobile(model.mobile);
        Boolean amountValid = validateAmount(model.amount);
        return (mobileValid && amountValid);
    }

    public void hideTilErrors()
    {
        hideTilErrorAmount();
        hideTilErrorMobile();
    }

    public Boolean validateMobile(String mobile)
    {
        try
        {
            Integer mobile_0 = 0;
            if (mobile.length() == 0)
            {
                setTilErrorMobile("Please enter your mobile.");
                return false;
            }
            // Parses only the first character: "8123456789" gives 8 and passes, "6123456789" gives
            // 6 and is refused; a non-digit first character throws, and the catch logs it and
            // returns false.
            mobile_0 = Integer.valueOf(String.valueOf(mobile.charAt(0)));
            if (mobile_0 < 7)
            {
                setTilErrorMobile("Please enter a valid mobile.");
                return false;
            }
            // Any length of 10 or more passes; "81234" fails here with the digits message.
            if ((mobile.length() < 10))
            {
                setTilErrorMobile("Please check the number of digits.");
                return false;
            } else {
                hideTilErrorMobile();
                return true;
            }
        }
        catch (Exception ex)
        {
            Analytics.handleError(ex);
            return false;
        }
    }

    public Boolean validateAmount(Integer amount)
    {
        try
        {
            // The checks run in order, and the first failing rule sets the message. With a balance
            // of 600, an amount of 0 is invalid, 700 exceeds the balance, 600 would empty it and
            // 100 passes. With the default 240, any positive amount stops at the 500 rule.
            if (amount <= 0)
            {
                setTilErrorAmount("Please enter a valid amount.");
                return false;
            }
            else if(TOTAL_BALANCE < 500)
            {
                setTilErrorAmount("You cannot encash until your balance reaches at least 500.");
                return false;
            }
            else if (TOTAL_BALANCE - amount < 0)
            {
                setTilErrorAmount("You only have Rs. " + TOTAL_BALANCE + " balance.");
                return false;
            }
            else if (TOTAL_BALANCE - amount == 0)
            {
                setTilErrorAmount("Sorry. You cannot empty your entire balance.");
                return false;
            } else
            {
                hideTilErrorAmount();
                return true;
            }
        }
        catch (Exception ex)
        {
            Analytics.handleError(ex);
            return false;
        }
    }

    public void hideTilErrorAmount()
    {
        // Turns the error display off and blanks its text.
        tilEncashAmt.setErrorEnabled(false);
        tilEncashAmt.setError("");
    }

    public void hideTilErrorMobile()
    {
        tilMobile.setErrorEnabled(false);
        tilMobile.setError("");
    }

    public void setTilErrorMobile(String errorStr)
    {
        // The error display is enabled before the text is set.
        tilMobile.setErrorEnabled(true);
        tilMobile.setError(errorStr);
    }

    public void setTilErrorAmount(String errorStr)
    {
        tilEncashAmt.setErrorEnabled(true);
        tilEncashAmt.setError(errorStr);
    }
    public static PatymPayDialog newInstance()
    {
        Bundle bundle = new Bundle();
        PatymPayDialog patymPayDialog = new PatymPayDialog();
        patymPayDialog.setArguments(bundle);
        return patymPayDialog;
    }

    /**
     * Stores the balance both in the arguments, which onCreate reads again, and directly in the
     * field.
     */
    public static PatymPayDialog newInstance(Integer balance)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(BALANCE,balance);
        PatymPayDialog patymPayDialog = new PatymPayDialog();
        patymPayDialog.setArguments(bundle);
        patymPayDialog.TOTAL_BALANCE = balance;
        return patymPayDialog;
    }

    @Override
    public void onValidationSucceeded()
    {

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors)
    {
        // Shows only the first failed rule of the first error, and expects at least one of each.
        Rule<?> rule = errors.get(0).getFailedRules().get(0);
        showError(rule.getMessage(getActivity()));
    }
}
