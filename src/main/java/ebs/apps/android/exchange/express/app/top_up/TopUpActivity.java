/*
 * Top-up screen. initViews reads the operation extra, builds the service and class pickers,
 * attaches a TopUpTextWatcher to the phone field, and hands each button to its own click listener
 * built with this screen. selectService records the chosen service in the view model's
 * selectedValue and shows either the class and offer rows or the amount row. confirm later runs
 * viewModel.execute with actionType. Contacts come back through onActivityResult as a bare local
 * number, and showSearchBottomSheet offers any list of items in a filtered bottom sheet.
 */
package ebs.apps.android.exchange.express.app.top_up;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.util.ArrayList;

import app.di.ScreenEventHandler;
import app.inputs.ConfirmScreen;
import app.topup.ui.AmountWordsClickListener;
import app.topup.ui.ContactPickerClickListener;
import app.topup.ui.HiltBaseActivity;
import app.topup.ui.OrderViewModel;
import app.topup.ui.ServiceTypeClickListener;
import app.topup.ui.TopUpOfferClickListener;
import app.topup.ui.TopUpOperationClickListener;
import app.topup.ui.TopUpSubmitClickListener;
import app.topup.ui.TopUpTextWatcher;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActivityCallback;
import contract.ClickTarget;
import databinding.TopUpBinding;
import observers.DialogClickListener;

import ebs.apps.android.core.base.ui.spinnerdialog.SearchSheet;
import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;

/**
 * Tops up a subscriber's number: the operator follows the number's prefix, the service and class
 * come from the cache database, and the server checks balance and loan, prices the top-up and,
 * once confirmed, carries it out. With the extra {@link #EXTRA_OPERATION} it lists the operation
 * services instead.
 */
public class TopUpActivity extends HiltBaseActivity<OrderViewModel, TopUpBinding> implements ConfirmScreen, ClickTarget {
    public static final String EXTRA_OPERATION = "isOperation";

    /** 1 for a top-up by amount or class, 2 for an offer: the request the confirmation carries out. */
    public int actionType;
    public int actionBarColor;
    public boolean isOperation;
    /** What the search sheet is picking (a SearchingTypeEnum.SearchingType name). */
    public String searchingType;
    public ArrayList<String> services = new ArrayList<>();
    public ArrayList<String> operationServices = new ArrayList<>();
    /** The search sheet's list. */
    public ArrayAdapter<String> adapter;
    public EditText searchEditText;
    public SpinnerDialog spinnerDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public void initViews() {
        isOperation = getIntent().getBooleanExtra(EXTRA_OPERATION, false);
        // The adapter starts empty; showSearchBottomSheet replaces it with one that holds the
        // items to search.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        spinnerDialog = new SpinnerDialog(this, "اختر نوع الخدمة", new ScreenEventHandler(5, this));
        SpinnerDialog classDialog = new SpinnerDialog(this, "اختر الفئة", (item, position) -> binding.classTextView.setText(item));
        TopUpTextWatcher watcher = new TopUpTextWatcher(this, 0);
        binding.phoneEditText.addTextChangedListener(watcher);
        // The empty number lists every service, as the watcher does under two characters.
        watcher.onTextChanged("", 0, 0, 0);
        binding.contactButton.setOnClickListener(new ContactPickerClickListener(this));
        binding.serviceTextView.setOnClickListener(new ServiceTypeClickListener(this));
        // The class list is read from the view model for the current selectedValue on every tap,
        // so it always follows the latest selectService.
        binding.classTextView.setOnClickListener(view -> {
            classDialog.setItems(viewModel.getClasses(viewModel.selectedValue));
            classDialog.showSpinnerDialog();
        });
        binding.amountWordsButton.setOnClickListener(new AmountWordsClickListener(this));
        binding.balanceButton.setOnClickListener(new TopUpSubmitClickListener(this));
        binding.topUpButton.setOnClickListener(new TopUpOperationClickListener(this));
        binding.offerButton.setOnClickListener(new TopUpOfferClickListener(this));
        binding.loanButton.setOnClickListener(new ActionClickListener(this, 2));
        observeNavigation(new ActivityCallback(6, this), LoginActivity.class);
    }

    /** The service becomes the selected one: a service with classes asks for a class, any other for an amount. */
    public void selectService(String service) {
        // selectedValue is set first, so the class picker later reads the classes of this same
        // service.
        viewModel.selectedValue = service;
        ArrayList<String> classes = viewModel.getClasses(service);
        // With classes, the first becomes the default shown. With none, the class text is cleared,
        // the class and offer rows hide and the amount row shows. For example, a service with
        // classes [A, B] shows A and hides the amount row.
        binding.classTextView.setText(classes.isEmpty() ? "" : classes.get(0));
        binding.classLayout.setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.offerLayout.setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.amountLayout.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The OK of the top-up confirmation: the server carries out the requested top-up. */
    @Override
    public void confirm() {
        // Each confirm starts a new execute call, and its reply is observed by a
        // DialogClickListener bound to this screen.
        viewModel.execute(actionType).observe(this, new DialogClickListener(3, this));
    }

    /** The picked contact's number, without separators or country code, fills the phone field. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7 with RESULT_OK and a contact URI is read, and the query asks for the
        // phone number column alone.
        if (requestCode == 7 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the cursor even if reading throws. A null cursor is
            // allowed there and is checked below, and a cursor with no rows leaves the phone field
            // unchanged.
            try (Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Non-digits are dropped first, then a leading 967 or 00967. For example, +967
                    // 77-123-4567 becomes 967771234567 and then 771234567.
                    binding.phoneEditText.setText(cursor.getString(0).replaceAll("\\D", "").replaceFirst("^(00)?967", ""));
                }
            }
        }
    }

    /** A searchable list of the items in a bottom sheet; a service picked there becomes the selected one. */
    public static void showSearchBottomSheet(TopUpActivity activity, ArrayList<String> items) {
        // A new adapter each time, so an earlier search's filter is not carried over.
        activity.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        // The pick listener acts only when searchingType names ServiceType; a pick made while it
        // holds anything else leaves the form unchanged.
        activity.searchEditText = SearchSheet.show(activity, activity.adapter, (item, position) -> {
            // Calling equals on the enum name rather than on searchingType also copes with a null
            // searchingType.
            if (SearchingTypeEnum.SearchingType.ServiceType.name().equals(activity.searchingType)) {
                activity.binding.serviceTextView.setText(item);
                activity.selectService(item);
            }
        });
        activity.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each typed change filters the sheet's adapter. ArrayAdapter filters
                // asynchronously, so the list updates shortly after the keystroke.
                activity.adapter.getFilter().filter(text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
    }
}
