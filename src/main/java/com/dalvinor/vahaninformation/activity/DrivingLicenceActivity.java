package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

import com.koushikdutta.ion.Ion;
import util.app.DeviceInfoCollector;
import app.listeners.DrivingLicenceDialogClickListener;
import app.listeners.DrivingLicenceResultCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Screen that takes a DL number and date of birth and looks up the licence status with two
 * requests to the parivahan.gov.in form. It then posts the parsed fields, together with the device
 * parameters, to DeviceInfoCollector.primaryToken.
 */
public class DrivingLicenceActivity extends AppCompatActivity {

    public String dlNumber, dateOfBirth;

    /**
     * Empty defaults mean onPostExecute never puts a null into the request map, even for a field
     * the parser left unset.
     */
    public String lastTransactionAt = "";
    public String holderName = "";
    public String dateOfIssue = "";
    public String nonTransportFrom = "";
    public String currentStatus = "";
    public String nonTransportTo = "";
    public String transportFrom = "";
    public String hazardousValidTill = "";
    public String transportTo = "";
    public String hillValidTill = "";
    public String covCategory = "";
    public String classOfVehicle = "";
    public String covIssueDate = "";
    public int year, month, dayOfMonth;
    public EditText dobField;
    public DeviceInfoCollector apiHelper;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        ActivityHelper.clearStack();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new DeviceInfoCollector(this, DrivingLicenceActivity.this);
        setContentView(R.layout.activity_drivinglicence);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ImageView backButton = findViewById(R.id.img_left_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        apiHelper.showNoInternetDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.pd_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        final EditText dlNumberField = (EditText) findViewById(R.id.reg1);
        InputFilter[] fArray = new InputFilter[2];
        // Caps the DL number at 18 characters and upper-cases it as it is typed. setFilters
        // replaces any filters set in the layout.
        fArray[0] = new InputFilter.LengthFilter(18);
        fArray[1] = new InputFilter.AllCaps();
        dlNumberField.setFilters(fArray);

        dobField = findViewById(R.id.reg3);
        dobField.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // The picker opens on today's date on every tap, not on the date already in the
                // field.
                final Calendar calendar = Calendar.getInstance();

                final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(DrivingLicenceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String dd = String.valueOf(dayOfMonth);
                        // DatePicker months are zero-based, hence +1. Day and month are not
                        // zero-padded, so 5 March 1990 becomes "5-3-1990", and that exact text is
                        // what gets submitted.
                        String mm = String.valueOf(month + 1);
                        dobField.setText(dd + "-" + mm + "-" + year);
                    }
                }, year, month, dayOfMonth);

                datePickerDialog.show();
            }
        });

        ImageView searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlNumber = dlNumberField.getText().toString();
                dateOfBirth = dobField.getText().toString();
                View focusView = null;
                // The DL number is checked first, so only one error shows at a time. Both error
                // branches set focusView, so it is non-null when requestFocus runs.
                if (dlNumber.isEmpty()) {
                    dlNumberField.setError("Please enter DL number");
                    focusView = dlNumberField;
                } else if (!dateOfBirth.isEmpty()) {
                    progressDialog.show();
                    new LicenceLookupTask().execute(dlNumber, dateOfBirth);
                    // The return skips the focus request; the progress dialog is shown before the
                    // task starts.
                    return;
                } else {

                    dobField.setError("Please your Date of Birth");
                    focusView = dobField;
                }
                focusView.requestFocus();
            }
        });
    }

    /**
     * Raw AsyncTask: params are (DL number, date of birth) and the result is a Boolean. The fields
     * it writes are read in onPostExecute on the main thread.
     */
    public class LicenceLookupTask extends AsyncTask {
        @Override
        public Boolean doInBackground(Object[] params) {

            // Stays false unless every table cell below is read; any exception leaves it false.
            boolean success = false;

            String licenceNumber = (String) params[0];
            String dateOfBirth = (String) params[1];
            Connection connection1 = null;
            try {

                // The first GET only collects session cookies, the view-state token and the submit
                // button id for the POST.
                connection1 = Jsoup.connect("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");

                connection1.followRedirects(true);
                connection1.ignoreHttpErrors(true);
                connection1.method(Connection.Method.GET);
                Connection.Response response = connection1.execute();
                // A status above 500 is treated as a failed lookup.
                if (response.statusCode() > 500) {
                    apiHelper.logLongMessage("Somthing wrong!");
                    return false;
                } else {
                    // These cookies are replayed on the POST, so the view state sent there belongs
                    // to the same server session.
                    Map<String, String> cookies = response.cookies();
                    try {
                        Document doc = Jsoup.parse(response.body());
                        // Fall back to the element id when no input carries the view state name
                        Element viewStateElement = doc.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
                        String viewState = (viewStateElement == null ? doc.getElementById("j_id1:javax.faces.ViewState:0") : viewStateElement).attr("value");
                        // The submit button id is read from the page. The POST uses it both as
                        // javax.faces.source and as its own parameter name. The GET body is parsed
                        // a second time here.
                        String submitButtonId = Jsoup.parse(response.body()).getElementsByAttributeValueStarting("id", "form_rcdl:j_idt").select("button").get(0).attr("id").trim();
                        connection1 = Jsoup.connect(DeviceInfoCollector.secondaryToken);
                        Connection request2 = connection1;
                        request2.followRedirects(true);
                        request2.method(Connection.Method.POST);
                        request2.cookies(cookies);
                        request2.referrer("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
                        request2.header("Content-Type", "application/x-www-form-urlencoded");
                        request2.header("Host", "parivahan.gov.in");
                        request2.header("Accept", "application/xml, text/xml, */*; q=0.01");
                        request2.header("Accept-Language", "en-US,en;q=0.5");
                        request2.header("Accept-Encoding", "gzip, deflate, br");
                        request2.header("X-Requested-With", "XMLHttpRequest");
                        request2.header("Faces-Request", "partial/ajax");
                        request2.header("Origin", "https://parivahan.gov.in");
                        // The headers and user agent make the POST look like a desktop browser's
                        // partial AJAX request.
                        request2.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36");
                        // Replays the form's partial AJAX submit: execute everything and render
                        // the three result panels. The view state must be the one taken from the
                        // GET above.
                        request2.data("javax.faces.partial.ajax", "true");
                        request2.data("javax.faces.source", submitButtonId);
                        request2.data("javax.faces.partial.execute", "@all");
                        request2.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
                        request2.data(submitButtonId, submitButtonId);
                        request2.data("form_rcdl", "form_rcdl");
                        request2.data("form_rcdl:tf_dlNO", licenceNumber);
                        request2.data("form_rcdl:tf_dob_input", dateOfBirth);
                        request2.data("javax.faces.ViewState", viewState);
                        Connection.Response response1 = request2.execute();
                        String html = response1.body();
                        // Removes the CDATA opening marker so the partial response's markup parses
                        // as plain HTML tables.
                        html = html.replace("<![CDATA[", "");

                        // Exact text match; a lookup with no details returns false and leads to
                        // the "Data Not Found" dialog.
                        if (html.contains("No DL Details Found"))
                            return false;
                        doc = Jsoup.parse(html);
                        // Table positions are fixed: 0 main, 1 licence, 2 vehicle, 3 COV. With
                        // fewer than four tables, get() throws before the null check and the
                        // lookup counts as failed.
                        Element mainTable = doc.getElementsByTag("table").first();
                        Element licenseTable = doc.getElementsByTag("table").get(1);
                        Element vehicleTable = doc.getElementsByTag("table").get(2);
                        Element covTable = doc.getElementsByTag("table").get(3);


                        if (mainTable != null) {
                            // In each main-table row, cell 0 holds the label and cell 1 the value.
                            currentStatus = mainTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            holderName = mainTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            dateOfIssue = mainTable.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();
                            lastTransactionAt = mainTable.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();
                            // Licence Table Separate Data
                            nonTransportFrom = licenseTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            // Row 0 is non-transport and row 1 is transport; cells 1 and 2 hold
                            // from and to.
                            nonTransportTo = licenseTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(2).text();
                            transportFrom = licenseTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            transportTo = licenseTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

                            //Vehicle Table
                            hazardousValidTill = vehicleTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            // Both values come from row 0, cells 1 and 3.
                            hillValidTill = vehicleTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(3).text();

                            //COV Details Table
                            covCategory = covTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(0).text();
                            classOfVehicle = covTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            covIssueDate = covTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

                            System.out.println("text 1: "+nonTransportTo);
                            // Set only after the last cell is read. A throw partway leaves earlier
                            // fields overwritten but the result false.
                            success = true;
                        }
                    } catch (Exception de) {
                        de.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return success;
        }

        /**
         * Runs on the main thread. The progress dialog is dismissed here only on the failure path.
         */
        @Override
        public void onPostExecute(Object o) {
            if ((Boolean) o) {
                // Each value is a single-element immutable list, one key per field, added to the
                // device parameters.
                HashMap<String, List<String>> params = apiHelper.buildDeviceParams();
                params.put("dl_num", Collections.singletonList(dlNumber));
                params.put("dl_dob", Collections.singletonList(dateOfBirth));
                params.put("dl_cur_sta", Collections.singletonList(currentStatus));
                params.put("dl_nam", Collections.singletonList(holderName));
                params.put("dl_doi", Collections.singletonList(dateOfIssue));
                params.put("dl_las_tra", Collections.singletonList(lastTransactionAt));
                params.put("dl_non_tra_fr", Collections.singletonList(nonTransportFrom));
                params.put("dl_non_tra_to", Collections.singletonList(nonTransportTo));
                params.put("dl_tra_fr", Collections.singletonList(transportFrom));
                params.put("dl_tra_to", Collections.singletonList(transportTo));
                params.put("dl_haz_val", Collections.singletonList(hazardousValidTill));
                params.put("dl_hil_val", Collections.singletonList(hillValidTill));
                params.put("dl_cov_cat", Collections.singletonList(covCategory));
                params.put("dl_cov", Collections.singletonList(classOfVehicle));
                params.put("dl_cov_iss", Collections.singletonList(covIssueDate));
                // Posts the map to primaryToken; the string result goes to DrivingLicenceResultCallback.
                Ion.with(DrivingLicenceActivity.this).load(DeviceInfoCollector.primaryToken).setBodyParameters(params).asString()
                        .setCallback(new DrivingLicenceResultCallback(DrivingLicenceActivity.this));
            } else {
                // Network errors, "No DL Details Found" and parse failures all end in this same
                // dialog.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(DrivingLicenceActivity.this);
                builder.setTitle("Data Not Found");
                builder.setMessage("DL Details are not available for this number.\nPlease check your DL number.");
                builder.setPositiveButton("OK", new DrivingLicenceDialogClickListener(DrivingLicenceActivity.this));
                builder.show();
            }
        }
    }
}
