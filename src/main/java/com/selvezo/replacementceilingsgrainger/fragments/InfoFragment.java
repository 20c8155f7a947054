/*
 * Runs the info screen. After the activity is created it underlines the section headings and puts
 * the saved rep phone number into the account-manager text. It then makes that phone number and
 * the email address clickable, and colours and underlines link text in five other views. The
 * butterknife fields must already be bound when onActivityCreated runs. The phone replacement must
 * happen before setupPhoneOrEmailLinks, because that method searches the text for the saved phone.
 * Click handlers log an analytics event and open a PDF through the navigation controller with its
 * URL in a bundle. Other handlers go to the calendar, open the dialer, or start an email intent
 * and show an error dialog if no app can handle it.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;

public class InfoFragment extends BaseFragment {
	@BindString(R.string.matrix_link)
	String matrixLink;
	@BindString(R.string.brochure_link)
	String brochureLink;
	@BindString(R.string.audit_link)
	String auditLink;
	@BindString(R.string.inside_support_specialist_phone)
	String supportPhone;
	@BindString(R.string.techline_phone)
	String techPhone;
	@BindString(R.string.grainger_account_manager_phone)
	String graingerAccountManagerPhone;
	@BindView(R.id.textView24)
	TextView tvCallTechline;
	@BindView(R.id.textView25)
	TextView tvCallOrEmailGraingerAccountManager;
	@BindView(R.id.textView16)
	TextView tvAssessCrossover;
	@BindView(R.id.textView29)
	TextView tvAssessCrossoverCanadian;
	@BindView(R.id.textView17)
	TextView tvAssessBrochure;
	@BindView(R.id.textView19)
	TextView tvActAudit;
	@BindView(R.id.textView)
	TextView tvWhoToTalkTo;
	@BindView(R.id.textView5)
	TextView tvHowToWin;
	@BindView(R.id.textView6)
	TextView tvAsk;
	@BindView(R.id.textView10)
	TextView tvUnderstand;
	@BindView(R.id.textView14)
	TextView tvAssess;
	@BindView(R.id.textView18)
	TextView tvAct;
	@BindView(R.id.textView23)
	TextView tvCustomerContacts;
	private String TAG = getClass().getSimpleName();
	private final int UNDERLINE_FLAG = Paint.UNDERLINE_TEXT_FLAG;
	private final int NORMAL_FLAG = 0;
	Context context;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is kept so emailGrainger can ask its package manager whether any app can
		// handle the send intent.
		context = getActivity();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		showBottomNav();

		//Add underline to the text
		tvWhoToTalkTo.setPaintFlags(tvWhoToTalkTo.getPaintFlags() | UNDERLINE_FLAG);
		// Each heading's existing paint flags are OR'ed with the underline bit, so settings such
		// as anti-aliasing are kept.
		tvHowToWin.setPaintFlags(tvHowToWin.getPaintFlags() | UNDERLINE_FLAG);
		tvAsk.setPaintFlags(tvAsk.getPaintFlags() | UNDERLINE_FLAG);
		tvUnderstand.setPaintFlags(tvUnderstand.getPaintFlags() | UNDERLINE_FLAG);
		tvAssess.setPaintFlags(tvAssess.getPaintFlags() | UNDERLINE_FLAG);
		tvAct.setPaintFlags(tvAct.getPaintFlags() | UNDERLINE_FLAG);
		tvCustomerContacts.setPaintFlags(tvCustomerContacts.getPaintFlags() | UNDERLINE_FLAG);

		//Replace rep phone number
		String origPhoneText = tvCallOrEmailGraingerAccountManager.getText().toString();
		// The layout text holds this placeholder resource. It is replaced with the rep phone from
		// preferences, or with REP_PHONE_DEFAULT when none is saved. For example, "Call
		// <placeholder>" becomes "Call " followed by that phone.
		String searchText = getString(R.string.info_rep_phone_placeholder);
		String phone = (String) mApplication.getPreferenceData(Constants.PREF_REP_PHONE, Constants.REP_PHONE_DEFAULT);
		String updatePhoneText = origPhoneText.replace(searchText, phone);
		tvCallOrEmailGraingerAccountManager.setText(updatePhoneText);

		String origPhoneEmailText = getString(R.string.grainger_account_manager_phone_and_email);
		String updatePhoneEmailText = origPhoneEmailText.replace(searchText, phone);

		//Add hyperlinks to phone and email
		setupPhoneOrEmailLinks();

		// These link strings must be the last characters of each view's text, because
		// displayTextAsLink measures the link range back from the end of the text. The audit view
		// is the exception.
		displayTextAsLink(tvAssessCrossover, matrixLink);
		displayTextAsLink(tvAssessCrossoverCanadian, matrixLink);
		displayTextAsLink(tvAssessBrochure, brochureLink);
		displayTextAsLink(tvActAudit, auditLink);
		// The techline view uses its phone number as the link text, so the number at the end of
		// that text is styled.
		displayTextAsLink(tvCallTechline, getString(R.string.techline_phone));
	}

	/**
	 * Builds one spannable copy of the account-manager text with two tappable, red ranges: the rep
	 * phone and the email address. The text must already contain both strings, which the
	 * replacement in onActivityCreated provides for the phone.
	 */
	private void setupPhoneOrEmailLinks() {
		String str = (String) tvCallOrEmailGraingerAccountManager.getText();
		String repPhone = (String) mApplication.getPreferenceData(Constants.PREF_REP_PHONE, Constants.REP_PHONE_DEFAULT);
		String email = getString(R.string.grainger_account_manager_email);
		int link_color = getResources().getColor( R.color.grainger_red );
		SpannableString span = new SpannableString(str);
		ClickableSpan phoneClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// The phone is read again from preferences when tapped, not captured from the
				// outer variable, so a number saved later is the one dialed.
				String phone = (String) mApplication.getPreferenceData(Constants.PREF_REP_PHONE, Constants.REP_PHONE_DEFAULT);
				Analytics.trackActionLinkWithText("Call Rep",phone,"Info");
				// Every non-digit is stripped before dialing. For example, "(555) 123-4567"
				// becomes "5551234567".
				callPhoneNumber(phone.replaceAll("[^0-9]", ""));
			}
		};
		// indexOf finds the first occurrence of the phone. For example, a phone of length 14 found
		// at index 5 gives the span [5, 19), with the end excluded.
		int startRepIndex = str.indexOf(repPhone);
		int endRepIndex = startRepIndex + repPhone.length();
		span.setSpan(phoneClickableSpan, startRepIndex, endRepIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		span.setSpan(new ForegroundColorSpan(link_color),startRepIndex, endRepIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ); //set color for phone number

		ClickableSpan emailClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				emailGrainger();
			}
		};
		// The email range is found the same way, so the email resource string must appear word for
		// word in the text.
		int startEmailIdx = str.indexOf(email);
		int endEmailIdx = startEmailIdx + email.length();
		span.setSpan(emailClickableSpan, startEmailIdx, endEmailIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		span.setSpan(new ForegroundColorSpan(link_color),startEmailIdx, endEmailIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ); //set color for email address

		tvCallOrEmailGraingerAccountManager.setText(span);
		// ClickableSpan gets taps only when LinkMovementMethod is installed. Setting the highlight
		// to transparent hides the colour flash shown while a span is pressed.
		tvCallOrEmailGraingerAccountManager.setMovementMethod(LinkMovementMethod.getInstance());
		tvCallOrEmailGraingerAccountManager.setHighlightColor(Color.TRANSPARENT);
	}


	@Override
	public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// attachToRoot is false, so the inflated view is returned unattached for the caller to
		// add.
		return inflater.inflate(R.layout.fragment_info, parent, false);
	}

	/**
	 * By default the link range is the last link.length() characters of the text. For example, a
	 * text of length 40 with a link of length 12 gives the range [28, 40). The audit view instead
	 * finds the link wherever it first appears.
	 */
	private void displayTextAsLink(TextView tv, String link) {
		int startLinkIndex;
		int endLinkIndex;

		startLinkIndex = tv.getText().toString().length() - link.length();
		CharSequence sequence = tv.getText();
		SpannableString underlineString = new SpannableString(sequence);
		endLinkIndex = underlineString.length();

		//Check id since Audits link can appear anywhere in the textview
		if(tv.getId() == R.id.textView19){
			startLinkIndex = tv.getText().toString().indexOf(link);
			// For the audit view, link is auditLink, so auditLink.length() gives the same end as
			// link.length().
			endLinkIndex = startLinkIndex + auditLink.length();
		}
		//set color for the link
		int link_color = getResources().getColor( R.color.grainger_red );
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(link_color);
		underlineString.setSpan(colorSpan,startLinkIndex,endLinkIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

		UnderlineSpan usp = new UnderlineSpan();
		underlineString.setSpan(usp, startLinkIndex, endLinkIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		// BufferType.SPANNABLE keeps the colour and underline spans attached when the text is set.
		tv.setText(underlineString, TextView.BufferType.SPANNABLE);
	}

	@OnClick(R.id.textView16)
	void clickAssessCrossover() {
		// The PDF URL resource is logged and then passed under Constants.PDF_URL so the PDF
		// destination can read it from its arguments.
		String pdfURL = getString(R.string.pdf_crossover_us);
		Analytics.trackActionLinkWithText("Crossover US",pdfURL,"Info");
		Bundle extras = new Bundle();
		extras.putString(Constants.PDF_URL, pdfURL);
		nc.navigate(R.id.action_infoFragment_to_PDFFragment, extras);
	}

	@OnClick(R.id.textView29)
	void clickAssessCrossoverCanadian() {
		String pdfURL = getString(R.string.pdf_crossover_ca);
		Analytics.trackActionLinkWithText("Crossover CA",pdfURL,"Info");
		Bundle extras = new Bundle();
		extras.putString(Constants.PDF_URL, pdfURL);
		nc.navigate(R.id.action_infoFragment_to_PDFFragment, extras);
	}

	@OnClick(R.id.textView17)
	void clickAssessBrochure() {
		String pdfURL = getString(R.string.pdf_ceilings_brochure);
		Analytics.trackActionLinkWithText("Brochure",pdfURL,"Info");
		Bundle extras = new Bundle();
		extras.putString(Constants.PDF_URL, pdfURL);
		nc.navigate(R.id.action_infoFragment_to_PDFFragment, extras);
	}

	@OnClick(R.id.textView19)
	void clickActAudit() {
		// Goes straight to the calendar destination by id, with no arguments and no analytics
		// event.
		nc.navigate(R.id.calendarFragment);
	}

	@OnClick(R.id.textView24)
	void clickCallTechline() {
		// The techline number is passed exactly as stored in the resource, with no digit stripping
		// as done for the rep phone.
		callPhoneNumber(techPhone);
	}

	private void emailGrainger(){
		String emailAddress = getString(R.string.grainger_account_manager_email);
		Analytics.trackActionLinkWithText("Email Grainger",emailAddress,"Info");
		String[] email_to = { emailAddress };
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("*/*");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, email_to);

		// resolveActivity returns null when no installed app handles the intent. In that case the
		// base error dialog is shown instead of starting an activity.
		if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
			startActivity(emailIntent);
		} else {
			// No app that can handle sending email
			showIntentErrorDialog(noEmail);
		}
	}

	private void callPhoneNumber(String phoneNumber){
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
		// number goes in as the scheme-specific part of a "tel" URI.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
		startActivity(intent);
	}

	@Override
	public int setActionbarVisibility() {
		// Tells the base fragment to show no action-bar buttons on this screen.
		return Constants.NO_BUTTONS;
	}
}
