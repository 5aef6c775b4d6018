/*
 * Shows helpline phone numbers for Indian cities, with an autocomplete box for picking the city
 * and a banner ad at the top. Two listeners on the box keep selectedCity up to date. Picking a
 * suggestion stores the city name in it, and any edit to the text stores the marker "hi". onsearch
 * later reads that field and writes a hard-coded block of numbers into the dis TextView.
 * helplinehm and onsearch each take a View, which is the shape of a layout onClick handler, and
 * neither one is called from this class.
 */
package myfirst.app.mobilenumbertracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HelplineActivity extends Activity
{
	/**
	 * Holds one of three states: "" before any input, "hi" after the text was edited, or the city
	 * name taken from the suggestion list. It is never null, so the length() and equals() calls in
	 * onsearch can't throw.
	 */
	String selectedCity = "";
	AutoCompleteTextView autoc;
	TextView display;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every name in this list has a matching branch in onsearch. A new city needs both an
		// entry here and a branch there, or picking it leaves the display unchanged.
		String[] cities = { "Patna", "Delhi", "Mumbai", "Kolkata", "New Delhi", "Chennai", "Bhopal", "Chandigarh", "Jaipur",
				"Nagpur", "Pune", "Puducherry", "Mysore", "Bangalore", "Amritsar", "Thiruvananthapuram", "Hyderabad", "Gwalior",
				"Panaji", "Shillong", "Gurgaon", "Ludhiana", "Vijayawada", "SriGanganagar", "Kota", "Durg", "Purnea", "Faridabad",
				"Jalandhar", "Siliguri", "Lucknow", "Ranchi", "Indore", "Ahmedabad", "Raipur", "Dehradun", "Bhubaneswar", "Cuttack",
				"Kanpur", "Surat", "Noida", "Shimla", "Srinagar" };
		super.onCreate(savedInstanceState);
		// This has to come before setContentView, because Android refuses window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_helpline);
		
		// The ad loads in the background. A failed load only leaves the banner empty and does not
		// affect the search.
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Each suggestion row uses the mycustom layout. ArrayAdapter's filter matches the typed
		// prefix against the whole name or any word in it, so typing "Del" offers both "Delhi" and
		// "New Delhi".
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.mycustom, cities);
		autoc = findViewById(R.id.auto1);
		// With a threshold of 1, suggestions appear as soon as the first character is typed.
		autoc.setThreshold(1);
		autoc.setAdapter(adapter);
		// This is the only place a real city name gets into selectedCity, so text typed by hand
		// never matches a city branch.
		autoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking a suggestion also rewrites the field's text, which sets selectedCity to "hi".
				// So selectedCity holds the city name only if this click is delivered after that
				// rewrite.
				selectedCity=(String) parent.getItemAtPosition(position);
				
			}
		});
		// The text colour is set in code to black, whatever the theme's default is.
		int col = getResources().getColor(android.R.color.black);
		autoc.setTextColor(col);
		
		// Only onTextChanged does any work. The other two callbacks must exist because TextWatcher
		// declares them.
		autoc.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every insertion or deletion sets the marker, even a one-character edit to a name
				// that was picked correctly. After that, onsearch reports that a suggestion must
				// be chosen.
				selectedCity="hi";
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				
			}
		});
	}

	/**
	 * Returning true makes the helpline menu resource visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.helpline, menu);
		return true;
	}
	
	
	/**
	 * Closes this activity, which brings back whichever screen sits below it on the back stack.
	 */
	public void helplinehm(View v)
	{
		finish();
	}
	
	/**
	 * Shows the numbers for the city held in selectedCity. The display is never cleared first, so
	 * a value matching no branch leaves the old text in place.
	 */
	public void onsearch(View v)
	{
		// The view is looked up again on each search. The field is only assigned here, so it stays
		// null until the first search.
		display = findViewById(R.id.dis);
		
		// The keyboard is hidden using the window token of the autocomplete box, so the result
		// text underneath is not covered.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(autoc.getWindowToken(), 0);
		// These checks are separate ifs, not an else-if chain. Since the states are distinct
		// strings, at most one branch runs. For example, "hi" matches the second check, and no
		// city equals "" or "hi".
		if(selectedCity.length()==0)
			display.setText("Please Enter City Name.");
		
		if(selectedCity.equals("hi"))
			display.setText("Please Select From Suggestions.");
		
		
		// Case is ignored here, but the values always come from the adapter with the list's exact
		// spelling, so "Patna" matches directly.
		if(selectedCity.equalsIgnoreCase("Patna"))
		{
			display.setText("Patna\nEmergency:100\nFire:101\nAmbulance:108\nPatna Police:9470001389\nPatna Women Police:9470001390/9471006592\nChild Line:1098\nPolice Control Room:2201975/2201977/2201978/2219131");
		}
		
		// Both Delhi entries in the suggestion list lead to this one shared block.
		if(selectedCity.equalsIgnoreCase("Delhi") || selectedCity.equalsIgnoreCase("New Delhi"))
		{
			display.setText("Delhi/New Delhi\nControl Room:100\nWomen:1091\nInform about crime:1090\nSenior Citizens:1091/1291\nTerrorism:1090\nVigilance Cell:011-23417995\nTraffic:1095/011-25844444\nAnti-Corruption Cell:011-23890018/011-23890019\nAnti-Obscene:1091\nAnti-Stalking:1091");
		}
		
		// Each city block begins with the city's own name and puts one service per line, using \n
		// breaks inside a single string.
		if(selectedCity.equalsIgnoreCase("Mumbai")) {
			display.setText("Mumbai\nControl Room:100\nElder Line:1090\nAlert Citizen:103\nSMS your grievance:7738133133/7738144144");
		}
		
		if(selectedCity.equalsIgnoreCase("Kolkata"))
			display.setText("Kolkata\nControl Room:100/1090\nChild Line Day/Night:1098\nMedical:9830079999\nSenior Citizen:9830088884\nTraffic:1073\nWomen In Need:1091");
		
		if(selectedCity.equalsIgnoreCase("Chennai"))
			display.setText("Chennai\nControl Room:100\nCM Office:044-25672510\nControl Room (DGP Office):044-28447200\nComplaints through SMS:9500099100\nAmbulance:108\nChild Line:1098\nWomen Helpline:1091\nCoastal security help Line:1093\nSenior Citizen Line:1253\nProhibition (Illicit liquor, rectified spirit):10581\nAnti-Ragging Helpline:1800-180-5522\nSneha Suicide Prevention Help Line:044-24640050");
		
		if(selectedCity.equalsIgnoreCase("Bhopal"))
			display.setText("Bhopal\nControl Room:100/2555922/2555933\nWomen Helpline:1090/2443801\nTraffic Helpline:2443850\nAmbulance:108\nChild Helpline:1098/2559689\nTele Samadhan:0755-155343");
		
		if(selectedCity.equalsIgnoreCase("Chandigarh"))
			display.setText("Chandigarh\nFor Crime Related:100/0172-2749194/0172-2744100\nFor Traffic Related:1073\nWomen & Child Helpline:100/1091/0172-2741174\nSenior Citizens:100/1090");
		
		if(selectedCity.equalsIgnoreCase("Jaipur"))
			display.setText("Jaipur\nControl Room:100\nTraffic Police:1095\nWomen & Sr. Citizens:1090\nChildren:1098\nFire Brigade:101/0141-2201898/0141-2211258\nAmbulance:102\nRed Cross:0141-2617214\nEmergency Services:108\nHelp for SC/ST ( Toll Free):18001806025");
		
		// SriGanganagar shows the same service list as Jaipur, minus Jaipur's extra fire numbers
		// and the Red Cross line.
		if(selectedCity.equalsIgnoreCase("SriGanganagar"))
			display.setText("SriGanganagar\nControl Room:100\nTraffic Police:1095\nWomen & Sr. Citizens:1090\nChildren:1098\nFire Brigade:101\nAmbulance:102\nEmergency Services:108\nHelp for SC/ST ( Toll Free):18001806025");

		// Kota's text is identical to SriGanganagar's apart from the heading, so an update to one
		// may need copying to the other.
		if(selectedCity.equalsIgnoreCase("Kota"))
			display.setText("Kota\nControl Room:100\nTraffic Police:1095\nWomen & Sr. Citizens:1090\nChildren:1098\nFire Brigade:101\nAmbulance:102\nEmergency Services:108\nHelp for SC/ST ( Toll Free):18001806025");
		
		if(selectedCity.equalsIgnoreCase("Nagpur"))
			display.setText("Nagpur\nControl Room:100\nWomen Helpline:1091\nSenior Citizens:+91-712-2564333\nChild Helpline:+91-712-2520699");
		
		if(selectedCity.equalsIgnoreCase("Pune"))
			display.setText("Pune\nControl Room:100/26126296/26122880/26208250\nExchange:26122202\nCrime Alert:26112222\nWomen/Children Helpline:1091/26050191\nSenior Citizen:26111103");
		
		if(selectedCity.equalsIgnoreCase("Puducherry"))
			display.setText("Puducherry\nPolice:100\nFire:101\nNatural Disaster:1077\nChild Helpline:1098/2640228 to 2640231\nWomen Helpline:1091/2205153\nCasualty-GH:2336050\nCasualty-JIPMER:2272142");
		
		if(selectedCity.equalsIgnoreCase("Mysore"))
			display.setText("Mysore\nMakkala Sahayavani:1098/2418596\nMahila Sahayavani:105/2148400\nPolice:100\nFire:101\nAmbulance:108\nBlood Bank:1910\nState Government Hospital:1911");
		
		// Bangalore's block contains the label "Traffic/Accidents:10" as written in the text.
		if(selectedCity.equalsIgnoreCase("Bangalore"))
			display.setText("Bangalore\nPolice:100\nTraffic/Accidents:10\nHelpLine(DG's Office):22942595\nAmbulance:102\nIndian Red Cross Society:2264205/22268435\nElders Helpline:1090\nMakkala Sahayavani:1098\nVanitha Sahayavani:1091");
		
		if(selectedCity.equalsIgnoreCase("Amritsar"))
			display.setText("Amritsar\nControl Room:100/0183-2225054/2225056/2555400\nWOMEN AND CHILD HELPLINE:1091/9781101091\nTRAFFIC HELPLINE:1073/0183-2210300/97811-30630\nPolice Station Kotwali:0183-2557670/9781130205\nPolice Station Civil Line:0183-2565286/9781130208");
		
		if(selectedCity.equalsIgnoreCase("Thiruvananthapuram"))
			display.setText("Thiruvananthapuram\nPolice:100\nPolic Crime Stopper:1090\nFire:101/91-471-2333101\nPremies Blood Bank:91-471-2443740");
		
		if(selectedCity.equalsIgnoreCase("Hyderabad"))
			display.setText("Hyderabad\nControl Room:100\nWomen protection cell:040-23240663\nWomen police station:040-27853508\nChild line:1098/040-23133550\nCrime stopper:1090");
		
		if(selectedCity.equalsIgnoreCase("Gwalior"))
			display.setText("Gwalior\nControl Room:100/2445222/2445333\nSinior Citizen:1253\nTraffic Helpline:1073\nWomen Helpline:1091");
		
		if(selectedCity.equalsIgnoreCase("Panaji"))
			display.setText("Panaji\nControl Room:100/2428400/2428488/2428967\nWomen Helpline:1091\nAmbulance:108\nPolice Exchange:2421266/2428267-69/2428486-87/2428966/2428968");
		
		if(selectedCity.equalsIgnoreCase("Shillong"))
			display.setText("Shillong\nControl Room:100/0364-2222277\nFire Service:0364-2227000/2223300\nTraffic:0364-2223451\nChild Line:1098\nSB Control:0364-2222855/2227050");
		
		if(selectedCity.equalsIgnoreCase("Gurgaon"))
			display.setText("Gurgaon\nPolice Assistance:100\nWomen Helpline:1091\nChildren Helpline:1098\nPolice Control Room:0124-2316100\nTraffic Control Room:9213020404\nSenior Citizens:0124-2221559\nPublice Helpline:9999999953");
		
		if(selectedCity.equalsIgnoreCase("Ludhiana"))
			display.setText("Ludhiana\nControl Room:100/9815800251/0161-2414932,933\nTraffic Helpline:1073/0161-2770012\nSr. Citizen Helpline:1090\nWomen Helpline:1091/78370-18555\nBloodbank Redcross:0161-2447226\nChildren Helpline:1098\nFREE AMBULANCE SERVICE:108\nCPRC-Passport Verification , NOC, PCC, Arms License:0161-2414943,5027043");
		
		if(selectedCity.equalsIgnoreCase("Vijayawada"))
			display.setText("Vijayawada\nControl Room:100\nCrime Stopper:1090\nWomen Helpline:1091\nChild Helpline:1098");
		
		// Durg has only one line, in which each number carries the 0788 prefix.
		if(selectedCity.equalsIgnoreCase("Durg"))
			display.setText("Durg\nEmergency:0788-100/0788-2283151/0788-2226201");
		
		if(selectedCity.equalsIgnoreCase("Purnea"))
			display.setText("Purnea\nPolice:100\nFire:101\nDistrict Control Room:242270\nPolice Line Purnea:242533\nRed Cross:224211");
		
		if(selectedCity.equalsIgnoreCase("Faridabad"))
			display.setText("Faridabad\nControl Room:100\nWomen Helpline:1091\nChildren Helpline:1098\nTraffic Control:1073\nSr.Citizens:2226264");
		
		if(selectedCity.equalsIgnoreCase("Jalandhar"))
			display.setText("Jalandhar\nPolice Control Room:+91-181-2240609/+91-181-2240610/+91-9915716100\nSenior Citizen HelpLine:1090\nChildren HelpLine:1098\nWomen HelpLine:1091\nTraffic Help:+91-181-2227296/1073");
		
		if(selectedCity.equalsIgnoreCase("Siliguri"))
			display.setText("Siliguri\nEmergency:100\nMedical Helpline:0353-3053030");
		
		if(selectedCity.equalsIgnoreCase("Lucknow"))
			display.setText("Lucknow\nPolice:100\nWomen Helpline:1090/995651111\nSr.Citizens:94544 03882\nAmbulance:108\nAnti-Human trafficking cell : 94544 09757 or 0522-2628965");
		
		if(selectedCity.equalsIgnoreCase("Ranchi"))
			display.setText("Ranchi\nEmergency:100\nE-Rahat:1967\nMissing Child Registration:9471300008\nHuman Trafficking:18003456531");
		
		if(selectedCity.equalsIgnoreCase("Indore"))
			display.setText("Indore\nPolice:100/(0731) 2522111\nFire:101\nAmbulance:102/108\nChild Helpline:(0731)1098\nFamily Counselling:(0731) 2547929");
		
		if(selectedCity.equalsIgnoreCase("Ahmedabad"))
			display.setText("Ahmedabad\nControl Room:100/25623925\nTraffic Branch:25507607\nRed Cross International:1919\nRed Cross:26643833 / 26609625\nAmbulance:102\nFire:101");
		
		// Raipur's block mixes colon and dash separators within the same text.
		if(selectedCity.equalsIgnoreCase("Raipur"))
			display.setText("Raipur\nPolice Control Room:100/ 0771-4247191/0771-4247192/0771-4247193/ 0771-2285101/ 0771-2285100\nWomen Helpline - 1091\nChild Helpline - 1098 \nTraffic Helpline-1095");
		
		if(selectedCity.equalsIgnoreCase("Dehradun"))
			display.setText("Dehradun\nPolice:100\nFire:101\nMedical:102\nSMS Service Number-9411112780\nWomen's Helpline:1090");
		
		if(selectedCity.equalsIgnoreCase("Bhubaneswar"))
			display.setText("Bhubaneswar\nEmergency:100\nMedical:108\nFire:101/2312088\nTraffic:2530941\nRed Cross:102/2402005");
		
		// Cuttack repeats the Bhubaneswar numbers exactly, with only the heading changed.
		if(selectedCity.equalsIgnoreCase("Cuttack"))
			display.setText("Cuttack\nEmergency:100\nMedical:108\nFire:101/2312088\nTraffic:2530941\nRed Cross:102/2402005");
		
		if(selectedCity.equalsIgnoreCase("Kanpur"))
			display.setText("Kanpur\nPolice:100\nFire:2362222, 9415908582\nMedical College Blood Bank:2503318");
		
		if(selectedCity.equalsIgnoreCase("Surat"))
			display.setText("Surat\nPolice:2424185/2624229\nFire:2625222/2628909\nSurat Raktadan Kendra:2424594, 2417754");
		
		// Noida has a single Police line listing three numbers.
		if(selectedCity.equalsIgnoreCase("Noida"))
			display.setText("Noida\nPolice:100/09911626699/2340100");
		
		if(selectedCity.equalsIgnoreCase("Shimla"))
			display.setText("Shimla\nChild Line:1098\nPolice:100/108/0177-2652860/0117-2620954/0177-2830193\nSMS For Police Assistance:9459100100\nFire:101\nDisaster Management Control Room: 2812344");
		
		// Srinagar is the last branch. Any value not matched by the checks above leaves the
		// display as it was.
		if(selectedCity.equalsIgnoreCase("Srinagar"))
			display.setText("Srinagar\nPolice:100\nPolice Head Quarters:2452098/2452131\nTraffic Control Room:2455164\nAmbulance:102");
	}

}
