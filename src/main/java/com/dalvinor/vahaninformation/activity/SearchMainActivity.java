package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.homeloan.LoanCalculatorActivity;
import com.dalvinor.vahaninformation.newdata.ApiClient;
import com.dalvinor.vahaninformation.newdata.Apiinterface;
import com.dalvinor.vahaninformation.newdata.GlobalTracker;

import util.app.AppUtils;
import util.app.DeviceInfoCollector;
import util.app.PrefsReader;
import app.vehicle.adapter.DlInfoCelebAdapter;
import app.vehicle.adapter.RcInfoCelebAdapter;
import app.vehicle.adapter.SearchRcCelebAdapter;
import app.listeners.ApiUrlCallback;
import app.listeners.DismissDialogListener;
import app.listeners.SearchDrivingLicenceResultCallback;
import app.listeners.InterstitialAdListener;
import app.listeners.NativeAdDialogClickListener;
import app.listeners.NativeAdListener;
import app.listeners.Part2TextWatcher;
import app.listeners.Part3TextWatcher;
import app.listeners.SearchEditorActionFallbackListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchFuelPriceClickListener;
import app.listeners.SearchMainAdListener;
import app.listeners.SearchOpenDrawerListener;
import app.listeners.SearchRcClickListener;
import app.listeners.SearchRecentClickListener;
import app.listeners.SearchResultListType;
import app.listeners.SearchShowcaseSearchListener;
import app.model.CityFuelPrice;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Home screen. It holds the vehicle number search, the driving licence status lookup, the fuel
 * price panel, the ad slots and the shortcuts to the other screens. Fields written by DlStatusTask
 * are read again in its onPostExecute.
 */
public class SearchMainActivity extends BaseActivity {
	public LinearLayout homeButton;
	public LinearLayout drivingLicenceButton;
	public LinearLayout rtoExamButton;
	public LinearLayout moreAppButton;
	public LinearLayout superVehicleButton;
	public LinearLayout nearRtoButton;
	public LinearLayout loanRateButton;
	public TextView cityNameLabel;
	public LinearLayout historyButton;
	public LinearLayout leftArrowButton;
	public RecyclerView dlInfoList;
	public DeviceInfoCollector requestHelper;
	public RecyclerView rcInfoList;
	public SearchRcCelebAdapter famousPersonsAdapter;
	public RecyclerView famousPersonsList;
	public DlInfoCelebAdapter dlInfoAdapter;
	public RcInfoCelebAdapter rcInfoAdapter;
	public TextView headingText;
	public ImageView carInfoButton;
	public ImageView bikeInfoButton;
	public EditText vehicleNoPart1Edit;
	public EditText vehicleNoPart2Edit;
	public EditText vehicleNoPart3Edit;
	public int yearOfDate;
	public int monthOfYear;
	public ImageView searchButton;
	public int dayOfMonth;
	public ImageView searchInfoButton;
	public EditText dobEditText;
	public String dlDob;
	public String dlNumber;
	public ProgressDialog dlProgressDialog;
	public UnifiedNativeAd nativeAd;
	public FrameLayout adContainer;
	public ImageView adsClickIcon;
	public InterstitialAd interstitialAd;
	public SharedPreferences mainPrefs;
	public String logTag = "TAG SearchMainActivity";
	public ImageView fuelButton;
	public List<CityFuelPrice> cityPrices = new ArrayList<>();
	public SharedPreferences cityPrefs;
	public TextView dieselPriceText;
	public TextView petrolPriceText;
	public static Activity currentActivity;
	public static boolean searchFlag;
	public View priceView;
	public ProgressDialog progressDialog2;
	public File appDir;
	public ImageView resultImage;
	public boolean isInBackground;
	public ImageView dlSearchButton;
	public SharedPreferences.Editor prefsEditor;
	public String lastTransactionDate = "";
	public String holderName = "";
	public String issueDate = "";
	public String nonTransportFrom = "";
	public String currentStatus = "";
	public String nonTransportTo = "";
	public String transportFrom = "";
	public String hazardValidity = "";
	public String transportTo = "";
	public String hillValidity = "";
	public String coverCategory = "";
	public String vehicleCovers = "";
	public String coverIssueDate = "";
	public static GuideView guideView;
	public static GuideView.Builder guideBuilder;

	/**
	 * The listeners handed to the three horizontal lists; each adapter casts its listener back to
	 * its host to reach this activity.
	 */
	public static class SearchRcListenerHost implements SearchRcCelebAdapter.SearchRcCelebListener {
		public final SearchMainActivity activity;

		public SearchRcListenerHost(SearchMainActivity activity) {
			this.activity = activity;
		}
	}

	public static class RcInfoListenerHost implements RcInfoCelebAdapter.RcInfoCelebListener {
		public final SearchMainActivity activity;

		public RcInfoListenerHost(SearchMainActivity activity) {
			this.activity = activity;
		}
	}

	public static class DlInfoListenerHost implements DlInfoCelebAdapter.DlInfoCelebListener {
		public final SearchMainActivity activity;

		public DlInfoListenerHost(SearchMainActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * Looks up a driving licence on the parivahan status page by replaying its JSF ajax form. It
	 * takes params[0] as the DL number and params[1] as the date of birth, in that order. It
	 * returns false on any failure, and onPostExecute then shows the "Data Not Found" dialog.
	 */
	public class DlStatusTask extends AsyncTask<String, Object, Boolean> {
		public DlStatusTask() {
		}

		@Override
		protected Boolean doInBackground(String... params) {
			String statusPageUrl = "https://parivahan.gov.in/rcdlstatus/?pur_cd=101";
			String licenceNumber = params[0];
			String dateOfBirth = params[1];
			try {
				// Load the status form to get the cookies, the view state and the submit button id
				Connection.Response firstResponse = Jsoup.connect(statusPageUrl)
						.followRedirects(true)
						.ignoreHttpErrors(true)
						.method(Connection.Method.GET)
						.execute();
				// Only codes above 500 stop here. A 500 or a 4xx page goes on to parsing, and
				// fails there with an exception if the form is missing.
				if (firstResponse.statusCode() > 500) {
					requestHelper.logLongMessage("Somthing wrong!");
					return false;
				}
				// These session cookies are sent with the POST so the server can match it to the
				// view state read from this same page.
				Map<String, String> cookies = firstResponse.cookies();
				Document doc = Jsoup.parse(firstResponse.body());
				Element viewStateElement = doc.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
				// The view state is looked up by its name attribute first, and by its id when no
				// element has that name.
				String viewState = (viewStateElement == null ? doc.getElementById("j_id1:javax.faces.ViewState:0") : viewStateElement).attr("value");
				// The submit button's id is generated by the page, so it is read on every call
				// rather than fixed. It is sent both as the ajax source and as a field of its own.
				String submitButtonId = Jsoup.parse(firstResponse.body()).getElementsByAttributeValueStarting("id", "form_rcdl:j_idt").select("button").get(0).attr("id").trim();

				Connection.Response response = Jsoup.connect(DeviceInfoCollector.secondaryToken)
						.followRedirects(true)
						.method(Connection.Method.POST)
						.cookies(cookies)
						.referrer(statusPageUrl)
						.header("Content-Type", "application/x-www-form-urlencoded")
						.header("Host", "parivahan.gov.in")
						.header("Accept", "application/xml, text/xml, */*; q=0.01")
						.header("Accept-Language", "en-US,en;q=0.5")
						.header("Accept-Encoding", "gzip, deflate, br")
						.header("X-Requested-With", "XMLHttpRequest")
						.header("Faces-Request", "partial/ajax")
						.header("Origin", "https://parivahan.gov.in")
						.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36")
						.data("javax.faces.partial.ajax", "true")
						.data("javax.faces.source", submitButtonId)
						.data("javax.faces.partial.execute", "@all")
						.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl")
						.data(submitButtonId, submitButtonId)
						.data("form_rcdl", "form_rcdl")
						.data("form_rcdl:tf_dlNO", licenceNumber)
						.data("form_rcdl:tf_dob_input", dateOfBirth)
						.data("javax.faces.ViewState", viewState)
						.execute();

				// The partial ajax response wraps the markup in CDATA. Only the opening marker is
				// removed so jsoup parses the content as HTML.
				String data = response.body().replace("<![CDATA[", "");
				if (data.contains("No DL Details Found")) {
					return false;
				}
				// The four tables are read by position. A missing table, row or cell throws, the
				// catch below turns that into false, and the user sees the not-found dialog.
				Document doc3 = Jsoup.parse(data);
				Element table1 = doc3.getElementsByTag("table").first();
				Element table2 = doc3.getElementsByTag("table").get(1);
				Element table3 = doc3.getElementsByTag("table").get(2);
				Element table4 = doc3.getElementsByTag("table").get(3);
				if (table1 == null) {
					return false;
				}

				// Table 1 holds status, holder name, issue date and last transaction date in rows
				// 0 to 3, with the value in cell 1.
				currentStatus = table1.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
				holderName = table1.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
				issueDate = table1.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();
				lastTransactionDate = table1.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();

				// Table 2 holds validity ranges. Row 0 is non-transport and row 1 is transport,
				// with "from" in cell 1 and "to" in cell 2.
				nonTransportFrom = table2.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
				nonTransportTo = table2.getElementsByTag("tr").get(0).getElementsByTag("td").get(2).text();
				transportFrom = table2.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
				transportTo = table2.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

				// Table 3 row 0 has hazardous validity in cell 1 and hill validity in cell 3.
				hazardValidity = table3.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
				hillValidity = table3.getElementsByTag("tr").get(0).getElementsByTag("td").get(3).text();

				// Table 4 is read from row 1, not row 0: cells 0 to 2 are category, covered
				// vehicle classes and issue date.
				coverCategory = table4.getElementsByTag("tr").get(1).getElementsByTag("td").get(0).text();
				vehicleCovers = table4.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
				coverIssueDate = table4.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

				System.out.println("text 1: " + nonTransportTo);
				return true;
			} catch (Exception p3) {
				p3.printStackTrace();
				return false;
			}
		}

		/**
		 * Runs on the main thread after doInBackground, so the fields it set are visible here. On
		 * success the progress dialog is left showing, and this method dismisses it only on the
		 * failure path.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				// Each value is wrapped in a one-element list because Ion's body parameters take a
				// map from name to list of values. The lookup inputs are posted together with the
				// scraped fields and the device parameters.
				HashMap<String, List<String>> map = requestHelper.buildDeviceParams();
				map.put("dl_num", Collections.singletonList(dlNumber));
				map.put("dl_dob", Collections.singletonList(dlDob));
				map.put("dl_cur_sta", Collections.singletonList(currentStatus));
				map.put("dl_nam", Collections.singletonList(holderName));
				map.put("dl_doi", Collections.singletonList(issueDate));
				map.put("dl_las_tra", Collections.singletonList(lastTransactionDate));
				map.put("dl_non_tra_fr", Collections.singletonList(nonTransportFrom));
				map.put("dl_non_tra_to", Collections.singletonList(nonTransportTo));
				map.put("dl_tra_fr", Collections.singletonList(transportFrom));
				map.put("dl_tra_to", Collections.singletonList(transportTo));
				map.put("dl_haz_val", Collections.singletonList(hazardValidity));
				map.put("dl_hil_val", Collections.singletonList(hillValidity));
				map.put("dl_cov_cat", Collections.singletonList(coverCategory));
				map.put("dl_cov", Collections.singletonList(vehicleCovers));
				map.put("dl_cov_iss", Collections.singletonList(coverIssueDate));
				Ion.with(SearchMainActivity.this).load(DeviceInfoCollector.primaryToken)
						.setBodyParameters(map).asString()
						.setCallback(new SearchDrivingLicenceResultCallback(SearchMainActivity.this));
				return;
			}
			dlProgressDialog.dismiss();
			AlertDialog.Builder alert = new AlertDialog.Builder(SearchMainActivity.this);
			alert.setTitle("Data Not Found");
			alert.setMessage("DL Details are not available for this number.\nPlease check your DL number.");
			alert.setPositiveButton("OK", new DismissDialogListener(SearchMainActivity.this));
			alert.show();
		}
	}
	/**
	 * Starts a registration lookup. Separators are stripped first; for example "GJ-05 AB 1234"
	 * becomes "GJ05AB1234", which is 10 characters long and accepted. An input such as "AB-1"
	 * becomes "AB1", which is under 5 characters and is rejected with a toast. The keyboard is
	 * hidden in both cases.
	 */
	public void searchVehicle(String input) {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			inputManager.hideSoftInputFromWindow(this.searchButton.getWindowToken(), 0);
		}
		if (!isNetworkAvailable()) {
			Toast.makeText(SearchMainActivity.currentActivity, "You are not connected to internet!", Toast.LENGTH_SHORT).show();
		}
		else {
			String vehicleNo = AppUtils.isNullOrEmpty(input) ? "" : input.replaceAll("[^A-Za-z0-9]", "");
			if (!AppUtils.isNullOrEmpty(vehicleNo) && vehicleNo.length() >= 5) {
				Bundle bundle = new Bundle();
				bundle.putString("VEHICLE_NO", vehicleNo);
				bundle.putString("content_type", "BUTTON");
				GlobalTracker.from(this).sendSelectContentEvent(bundle);
				Intent intent = new Intent(this, SearchVehicleDetailsLoaderActivity.class);
				intent.putExtra("REGISTRATION_NO", vehicleNo);
				intent.putExtra("ACTION", "SAVE");
				startActivity(intent);
			}
			else {
				Toast.makeText(SearchMainActivity.currentActivity, "Please enter the correct vehicle no!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * getActiveNetworkInfo returns null when there is no default network, and that case counts as
	 * offline.
	 */
	public final boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return false;
		}
		return true;
	}
	/**
	 * The city list is empty until the fuel prices have loaded, so the user is asked to wait
	 * instead. Request code 1 is the one onActivityResult checks for.
	 */
	public void openCityPicker(View view) {
		if (SearchMainActivity.this.cityPrices.size() > 0) {
			Intent intent = new Intent(SearchMainActivity.this, CityListActivity.class);
			// The list travels as a Serializable extra, so every element must be serializable.
			// onActivityResult reads a CityFuelPrice back the same way.
			intent.putExtra("data", (Serializable) SearchMainActivity.this.cityPrices);
			startActivityForResult(intent, 1);
			return;
		}
		Toast.makeText(SearchMainActivity.currentActivity, "Please Wait...", Toast.LENGTH_SHORT).show();
	}
	public void showRequestError(VolleyError t) {
		Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
	}
	/**
	 * Parses the "prices" array and fills two displays. The price panel uses the city saved under
	 * "sharedcity", defaulting to SURAT, and matches case-sensitively. The main labels use
	 * PREF_LAST_CITY and match ignoring case. When several entries match, the last one wins. On a
	 * JSON error the previous list is kept.
	 */
	public void loadFuelPrices(String response) {
		Gson mapper = new Gson();
		try {
			this.cityPrices = (List) mapper.fromJson(new JSONObject(response).getJSONArray("prices").toString(), new SearchResultListType(SearchMainActivity.this).getType());
			for (int i = 0; i < this.cityPrices.size(); i++) {
				if (this.cityPrices.get(i).cityName.equals(this.cityPrefs.getString("sharedcity", "SURAT"))) {
					((TextView) this.priceView.findViewById(R.id.txt_cityname)).setText(this.cityPrices.get(i).cityName + ", " + this.cityPrices.get(i).stateName);
					((TextView) this.priceView.findViewById(R.id.txt_petrol_price)).setText("₹ " + this.cityPrices.get(i).petrolPrice);
					((TextView) this.priceView.findViewById(R.id.txt_diesel_price)).setText("₹ " + this.cityPrices.get(i).dieselPrice);
				}
			}
			for (CityFuelPrice dataObj : this.cityPrices) {
				if (dataObj.cityName.toLowerCase().equals(PrefsReader.getPreference(this, "PREF_LAST_CITY", "").toLowerCase())) {
					this.petrolPriceText.setText("" + String.valueOf(dataObj.petrolPrice));
					this.dieselPriceText.setText("" + String.valueOf(dataObj.dieselPrice));
					this.cityNameLabel.setText(dataObj.cityName + ", " + dataObj.stateName);
				}
			}
		} catch (JSONException p) {
			p.printStackTrace();
		}
	}
	/**
	 * Handles only the city picker (request 1) and only when the result is RESULT_OK. A
	 * cancelled pick leaves the saved city unchanged.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			CityFuelPrice dataObj = (CityFuelPrice) data.getSerializableExtra("data");
			SharedPreferences.Editor editor = this.cityPrefs.edit();
			editor.putString("sharedcity", dataObj.cityName);
			// commit writes synchronously, so the next loadFuelPrices already sees the new city.
			editor.commit();
			((TextView) this.priceView.findViewById(R.id.txt_cityname)).setText(dataObj.cityName + ", " + dataObj.stateName);
			((TextView) this.priceView.findViewById(R.id.txt_petrol_price)).setText("₹ " + dataObj.petrolPrice);
			((TextView) this.priceView.findViewById(R.id.txt_diesel_price)).setText("₹ " + dataObj.dieselPrice);
		}
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_main_two);
		// setStatusBarColor exists from API 21. The flags are FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		// set, FLAG_TRANSLUCENT_STATUS cleared and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; without them
		// the colour is not drawn.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			View decorView = getWindow().getDecorView();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		this.requestHelper = new DeviceInfoCollector(this, this);
		this.adContainer = findViewById(R.id.frame);
		this.isInBackground = false;
		ApiClient.getClient()
				.create(Apiinterface.class)
				.getUrl(MyApplication.signatureHash)
				.enqueue(new ApiUrlCallback(this));

		AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad))
				.forUnifiedNativeAd(new NativeAdListener(this))
				.withAdListener(new SearchMainAdListener(this))
				.build();

		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
		this.interstitialAd.setAdListener(new InterstitialAdListener(this));

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		getSharedPreferences("fghjfghh", Context.MODE_PRIVATE);
		this.adsClickIcon = findViewById(R.id.ads_click);
		// The ad icon is shown and animated only when online. Otherwise it is GONE, so it takes no
		// space.
		if (isNetworkAvailable()) {
			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sample);
			this.adsClickIcon.startAnimation(anim);
			this.adsClickIcon.setVisibility(View.VISIBLE);
			this.adsClickIcon.setOnClickListener(new NativeAdDialogClickListener(SearchMainActivity.this));
		}
		else {
			this.adsClickIcon.setVisibility(View.GONE);
		}

		this.famousPersonsList = findViewById(R.id.recyclerforfamouspersons);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		this.famousPersonsList.setLayoutManager(linearLayoutManager);
		this.famousPersonsAdapter = new SearchRcCelebAdapter(this, AppUtils.vehicleNumbers, AppUtils.famousPersonNames, AppUtils.famousPersonImages, new SearchRcListenerHost(this));
		this.famousPersonsList.setAdapter(this.famousPersonsAdapter);
		this.dlInfoList = findViewById(R.id.dlinformation);
		LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		this.dlInfoList.setLayoutManager(linearLayoutManager2);
		this.dlInfoAdapter = new DlInfoCelebAdapter(this, AppUtils.vehicleNumbers, AppUtils.licenseServiceNames, AppUtils.licenseServiceImages, new DlInfoListenerHost(this));
		this.dlInfoList.setAdapter(this.dlInfoAdapter);
		this.rcInfoList = findViewById(R.id.rcinformation);
		LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		this.rcInfoList.setLayoutManager(linearLayoutManager3);
		this.rcInfoAdapter = new RcInfoCelebAdapter(this, AppUtils.vehicleNumbers, AppUtils.vehicleServiceNames, AppUtils.vehicleServiceImages, new RcInfoListenerHost(this));
		this.rcInfoList.setAdapter(this.rcInfoAdapter);
		this.headingText = findViewById(R.id.tv_Heading);

		// appDir ends up as data.txt inside the appdata1212 folder. mkdir returns false when the
		// folder already exists, and that result is not checked. The file itself is not created
		// here.
		this.appDir = Environment.getExternalStorageDirectory();
		File file = new File(this.appDir.getAbsolutePath() + "/appdata1212");
		this.appDir = file;
		file.mkdir();
		this.appDir = new File(this.appDir.getAbsolutePath() + "/data.txt");
		this.resultImage = findViewById(R.id.Image_result);

		this.fuelButton = findViewById(R.id.Fule);
		this.fuelButton.setOnClickListener(new SearchFuelPriceClickListener(this));
		this.resultImage.setOnClickListener(new SearchRecentClickListener(this));
		getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		this.vehicleNoPart1Edit = findViewById(R.id.edtSearchVehical1);
		this.vehicleNoPart2Edit = findViewById(R.id.edtSearchVehical2);

		this.leftArrowButton = findViewById(R.id.img_left_arrow);
		this.leftArrowButton.setOnClickListener(new SearchOpenDrawerListener(this));

		this.vehicleNoPart3Edit = findViewById(R.id.edtSearchVehical3);
		// The second part accepts at most 4 characters and the third at most 2, both upper-cased
		// as typed.
		this.vehicleNoPart2Edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(4)});
		this.vehicleNoPart3Edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(2)});
		this.vehicleNoPart3Edit.addTextChangedListener(new Part3TextWatcher(this));
		this.vehicleNoPart2Edit.addTextChangedListener(new Part2TextWatcher(this));
		this.searchButton = findViewById(R.id.btnsearch);
		new ArrayList();

		this.vehicleNoPart2Edit.setOnEditorActionListener(new SearchEditorActionListener(this));
		this.vehicleNoPart3Edit.setOnEditorActionListener(new SearchEditorActionFallbackListener(this));
		this.searchButton.setOnClickListener(new SearchRcClickListener(this));
		this.searchInfoButton = findViewById(R.id.searchinfo);
		this.searchInfoButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				final Dialog dialog = new Dialog(SearchMainActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_searchinginfo);
				((Button) dialog.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dialog.dismiss();
						return true;
					}
					return false;
				});
			}
		});

		carInfoButton = findViewById(R.id.car_info);
		bikeInfoButton = findViewById(R.id.bike_info);
		carInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isNetworkAvailable()){
					final Intent mintent = new Intent(SearchMainActivity.this, CarInfoActivity.class);
					startActivity(mintent);
				}
				else {
					Toast.makeText(SearchMainActivity.this,"Please check your internet..", Toast.LENGTH_SHORT).show();
				}
			}
		});
		bikeInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isNetworkAvailable()){
					final Intent mintent = new Intent(SearchMainActivity.this, BikeInfoActivity.class);
					startActivity(mintent);
				}
				else {
					Toast.makeText(SearchMainActivity.this,"Please check your internet..", Toast.LENGTH_SHORT).show();
				}
			}
		});

		this.cityPrefs = getSharedPreferences("city", Context.MODE_PRIVATE);
		this.homeButton = findViewById(R.id.it_home);
		// The interstitial check runs right after startActivity, before this activity is paused,
		// so isInBackground is still false at that point. A failure while showing the ad is caught
		// so navigation is not affected.
		this.homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(SearchMainActivity.this, RtoNewsActivity.class));

				try {
					if (interstitialAd != null && interstitialAd.isLoaded() && !isInBackground) {
						interstitialAd.show();
						MyApplication.appOpenManager.isInterstrialShow = true;
					}
				} catch (Exception p0) {
					p0.printStackTrace();
				}

			}
		});
		this.superVehicleButton = findViewById(R.id.it_supervehicle);
		this.superVehicleButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(SearchMainActivity.this, SupervehicalActivity.class));
			}
		});
		this.moreAppButton = findViewById(R.id.it_moreapp);
		this.moreAppButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SearchMainActivity.this.startActivity(new Intent(SearchMainActivity.this, RtoInformationnActivity.class));
			}
		});
		this.loanRateButton = findViewById(R.id.rate);
		this.loanRateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(SearchMainActivity.this, LoanCalculatorActivity.class));
			}
		});
		this.drivingLicenceButton = findViewById(R.id.it_drivinglicence);
		this.drivingLicenceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SearchMainActivity.this.startActivity(new Intent(SearchMainActivity.this, DrivingLicenceActivity.class));

				try {
					if (interstitialAd != null && interstitialAd.isLoaded() && !isInBackground) {
						interstitialAd.show();
						MyApplication.appOpenManager.isInterstrialShow = true;
					}
				} catch (Exception p0) {
					p0.printStackTrace();
				}
			}
		});
		this.nearRtoButton = findViewById(R.id.nearrto);
		this.nearRtoButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Coordinates 0,0 with a query ask Maps to search near the device. The intent is
				// pinned to Google Maps, and when that app is missing nothing happens.
				Uri mapUri = Uri.parse("geo:0,0?q=near me rto office");


				Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
				mapIntent.setPackage("com.google.android.apps.maps");
				if (mapIntent.resolveActivity(SearchMainActivity.this.getPackageManager()) != null) {
					startActivity(mapIntent);
				}
			}
		});
		this.rtoExamButton = findViewById(R.id.it_rtoexam);
		this.rtoExamButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SearchMainActivity.this.startActivity(new Intent(SearchMainActivity.this, RTOExamActivity.class));

				try {
					if (interstitialAd != null && interstitialAd.isLoaded() && !isInBackground) {
						interstitialAd.show();
						MyApplication.appOpenManager.isInterstrialShow = true;
					}
				} catch (Exception p0) {
					p0.printStackTrace();
				}
			}
		});
		this.historyButton = findViewById(R.id.it_history);
		this.historyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SearchMainActivity.this.startActivity(new Intent(SearchMainActivity.this, UpcomingVehicalActivity.class));
			}
		});
		this.requestHelper.showNoInternetDialog();
		this.dlProgressDialog = new ProgressDialog(this);
		this.dlProgressDialog.setMessage(getString(R.string.pd_loading));
		this.dlProgressDialog.setCanceledOnTouchOutside(false);
		this.dlProgressDialog.setIndeterminate(false);
		final EditText dlNumberEdit = (EditText) findViewById(R.id.reg1);
		// The DL number is capped at 18 characters and upper-cased.
		dlNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), new InputFilter.AllCaps()});
		this.dobEditText = findViewById(R.id.reg3);
		this.dobEditText.setOnClickListener(new View.OnClickListener() {
			@SuppressLint({"WrongConstant"})

			public void onClick(View view) {
				// The picker opens on today's date.
				Calendar currentDate = Calendar.getInstance();
				new SimpleDateFormat("dd-MM-yyyy");
				SearchMainActivity searchMainActivity = SearchMainActivity.this;
				searchMainActivity.yearOfDate = currentDate.get(Calendar.YEAR);
				searchMainActivity.monthOfYear = currentDate.get(Calendar.MONTH);
				searchMainActivity.dayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH);
				DatePickerDialog datePickerDialog = new DatePickerDialog(SearchMainActivity.this, new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// The month is 0-based and nothing is zero-padded, so 5 March 1990 is
						// written as "5-3-1990". This text is posted as the date of birth as it
						// stands.
						SearchMainActivity.this.dobEditText.setText(String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear + 1) + "-" + year);
					}
				}, SearchMainActivity.this.yearOfDate, SearchMainActivity.this.monthOfYear, SearchMainActivity.this.dayOfMonth);
				datePickerDialog.show();
			}
		});

		this.dlSearchButton = findViewById(R.id.btn_search);
		this.dlSearchButton.setOnClickListener(new View.OnClickListener() {

			// The number is checked before the date of birth. The first empty field gets the error
			// and the focus, and the task starts only when both are filled.
			public void onClick(View view) {
				EditText emptyField;

				SearchMainActivity.this.dlNumber = dlNumberEdit.getText().toString();
				SearchMainActivity.this.dlDob = SearchMainActivity.this.dobEditText.getText().toString();
				if (SearchMainActivity.this.dlNumber.isEmpty()) {
					dlNumberEdit.setError("Please enter DL number");
					emptyField= dlNumberEdit;
				} else if (SearchMainActivity.this.dlDob.isEmpty()) {
					SearchMainActivity.this.dobEditText.setError("Please your Date of Birth");
					emptyField = SearchMainActivity.this.dobEditText;
				} else {
					SearchMainActivity.this.dlProgressDialog.show();
					// The array order must match doInBackground: DL number first, then date of
					// birth.
					new DlStatusTask().execute(new String[]{SearchMainActivity.this.dlNumber, SearchMainActivity.this.dlDob});
					return;
				}
				emptyField.requestFocus();
			}
		});
		this.progressDialog2 = new ProgressDialog(this);
		this.progressDialog2.setMessage(getString(R.string.pd_loading));
		this.progressDialog2.setCanceledOnTouchOutside(false);
		this.progressDialog2.setIndeterminate(false);
		currentActivity = this;
		String hash_MD5 = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update("mkp".getBytes());
			byte[] bytes = md.digest();
			StringBuffer sb = new StringBuffer();
			for (byte b : bytes) {
				sb.append(Integer.toHexString(b & 255));
			}
			hash_MD5 = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		new StringBuilder().append("onCreate: MD5_Hash_String => ").append(hash_MD5);
		PreferenceManager.getDefaultSharedPreferences(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver((BroadcastReceiver) null, filter);
		this.mainPrefs = getSharedPreferences("main", Context.MODE_PRIVATE);


		// The showcase is shown while "recordPref" is true, and it is true by default on first
		// run.
		if (this.mainPrefs.getBoolean("recordPref", true)) {
			GuideView.Builder builder = new GuideView.Builder(this);
			builder.setTitle("Search");
			builder.setContentText("Search your Vehicle information");
			builder.setTargetView(this.searchButton);
			builder.setContentTextSize(12);
			builder.setTitleTextSize(14);
			builder.setDismissType(DismissType.outside);
			builder.setGuideListener(new SearchShowcaseSearchListener(this));
			guideBuilder = builder;
			guideBuilder.build();
			guideView = builder.build();
			guideView.show();
		}

	}

	/**
	 * Finishes this activity outright instead of the default back handling.
	 */
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// isInBackground is true from pause until the next resume. The ad click handlers check it
		// before showing an interstitial.
		isInBackground = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		isInBackground = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		isInBackground = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		isInBackground = true;
	}
}
