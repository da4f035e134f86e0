/*
 * Reacts to typing on one of two screens, chosen by mode. With mode 0 it works on TopUpActivity:
 * once the number has two or more characters it picks an operator by prefix. It then recolors the
 * action bar, shows that operator's logo, reloads the service list or, when isOperation is set,
 * the operation service list from the view model, and preselects the first entry. Shorter text
 * resets the screen to gray with every service listed. Any other mode treats the activity as
 * Transfer2AccountActivity and writes the typed amount out in words.
 */
package app.topup.ui;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.base.ActivityHost;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;

public final class TopUpTextWatcher implements TextWatcher {
    /**
     * 0 selects the phone number handling in onTextChanged, where the activity must be a
     * TopUpActivity; any other value needs a Transfer2AccountActivity, since each branch casts to
     * one of them.
     */
    public final int mode;
    public final ActivityHost activity;

    public TopUpTextWatcher(ActivityHost activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void afterTopUpTextChanged(Editable text) {
    }

    private void afterAmountTextChanged(Editable text) {
    }

    private void beforeTopUpTextChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforeAmountTextChanged(int start, int before, int count, CharSequence text) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start,
            int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start,
                              int before, int count) {
        // any mode other than 0 spells out the amount typed on the transfer screen
        if (mode != 0) {
            // Blank or whitespace-only input leaves the words text unchanged; "12.5" is parsed as
            // 12.5 and spelled out, while text Double.valueOf rejects, such as "12a", lands in the
            // catch and shows an error toast.
            if (text.toString().trim().length() > 0) {
                try {
                    String literal = ArabicLiteralNumberParser.literalValueOf(Double.valueOf(text.toString()));
                    ((Transfer2AccountActivity) activity).binding.amountInWordsTextView.setText(literal);
                } catch (Exception ex) {
                    Toast.makeText(activity, "المبلغ المدخل خاطئ", Toast.LENGTH_LONG).show();
                }
            }
            // Returning here keeps the transfer screen clear of the casts to TopUpActivity below.
            return;
        }
        // the operator is recognised by the prefix of the typed number
        if (text.length() > 1) {
            ((TopUpActivity) activity).services.clear();
            ((TopUpActivity) activity).operationServices.clear();

            // Both lists were just cleared, so a prefix matching none of these branches, such as
            // "74", leaves them empty and nothing is preselected below. The single-character tests
            // for "0" and "1" are reached only with two or more characters, so "01" matches the
            // "0" branch.
            if (text.toString().startsWith("77") || text.toString().startsWith("78")) {
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.yemenMobile)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.yemenMobile));
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_yemen_mobile));
                // isOperation decides which list is refilled, services for ordinary top-ups and
                // operationServices for operations; the list returned by the view model replaces
                // the field, and the other list stays empty from the clear above.
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("يمن موبايل");
                } else {
                    ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getOperationServices("يمن موبايل");
                }
            } else if (text.toString().startsWith("0")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_tele_yemen));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.TeleYemen)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.TeleYemen));
                // Numbers starting with 0 combine two service groups: the first list fetched
                // becomes services and the second group is appended to it, so getServices must
                // return a mutable list here. In operation mode this prefix offers no operation
                // services.
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("ADSL");
                    ((TopUpActivity) activity).services.addAll(((TopUpActivity) activity).viewModel.getServices("الثابت"));
                } else {
                    ((TopUpActivity) activity).operationServices.clear();
                }
            } else if (text.toString().startsWith("73")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_im_tel));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.im_tel)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.im_tel));
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("إم تي");
                } else {
                    ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getOperationServices("إم تي");
                }
            } else if (text.toString().startsWith("71") || text.toString().startsWith("72")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sabafon));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.ic_mobile)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.ic_mobile));
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("سبأفون");
                } else {
                    ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getOperationServices("سبأفون");
                }
            } else if (text.toString().startsWith("70")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_wye_money));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.Wyemoney)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.Wyemoney));
                // The 70 prefix likewise has no operation services, so in operation mode the list
                // stays empty.
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("واي");
                } else {
                    ((TopUpActivity) activity).operationServices.clear();
                }
            } else if (text.toString().startsWith("1")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_yemen));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.ic_mobile)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.ic_mobile));
                // A leading 1 is matched on one character, so any number such as "12" or "19"
                // selects this operator.
                if (!((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("يمن فورجي");
                } else {
                    ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getOperationServices("يمن فورجي");
                }
            } else if (text.toString().startsWith("79")) {
                ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_aden));
                ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.ic_adennet)));
                ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.ic_adennet));
                // The test is written the other way round from the other branches, but each mode
                // still gets the same list as in them.
                if (((TopUpActivity) activity).isOperation) {
                    ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getOperationServices("عدن نت");
                } else {
                    ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getServices("عدن نت");
                }
            }
            // The first service is both written into the service field and selected, so typing
            // "77" in top-up mode shows the first service returned for that operator without the
            // user opening the picker.
            if (((TopUpActivity) activity).services.size() > 0 && !((TopUpActivity) activity).isOperation) {
                ((TopUpActivity) activity).binding.serviceTextView.setText(((TopUpActivity) activity).services.get(0));
                ((TopUpActivity) activity).selectService(((TopUpActivity) activity).services.get(0));
            }
            // In operation mode services is pointed at the same list object as operationServices,
            // so code reading services, such as the service picker, sees the operation entries;
            // from then on clearing either field empties both.
            if (((TopUpActivity) activity).operationServices.size() > 0 && ((TopUpActivity) activity).isOperation) {
                ((TopUpActivity) activity).services = ((TopUpActivity) activity).operationServices;
                ((TopUpActivity) activity).binding.serviceTextView.setText(((TopUpActivity) activity).services.get(0));
                ((TopUpActivity) activity).selectService(((TopUpActivity) activity).services.get(0));
            }
        } else {
            ((TopUpActivity) activity).binding.serviceTextView.setText("");
            ((TopUpActivity) activity).binding.operatorImageView.setImageDrawable(null);
            ((TopUpActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.COLOR_gray)));
            ((TopUpActivity) activity).actionBarColor = (activity.getResources().getColor(R.color.COLOR_gray));
            // With one character or none the screen falls back to the gray default with no logo
            // and the complete list for the current mode, again sharing one list between services
            // and operationServices in operation mode; the adapter is notified after either
            // branch.
            if (((TopUpActivity) activity).isOperation) {
                ((TopUpActivity) activity).operationServices = ((TopUpActivity) activity).viewModel.getAllOperationServices();
                ((TopUpActivity) activity).services = ((TopUpActivity) activity).operationServices;
            } else {
                ((TopUpActivity) activity).services = ((TopUpActivity) activity).viewModel.getAllServices();
            }
        }
        ((TopUpActivity) activity).adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
