/*
 * Runs a camera QR scanner and returns the tour and point ids found in the scanned text to the
 * caller. onCreate binds the layout, stores the context, builds the CodeScanner and requests
 * camera permission. The preview starts in onResume when permission is already held, or in
 * onRequestPermissionsResult once it is granted, and onPause releases the camera. Each decoded
 * text is trimmed and handed to handleScannedUrl on the UI thread, which returns point_id, tour_id
 * and isOld with RESULT_OK.
 */
package com.qualalix.hoponindia.ui.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.qualalix.hoponindia.databinding.ScannerBinding;
import com.qualalix.hoponindia.ui.BaseActivity;
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions;
import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Scans a QR code and returns the tour and point ids it encodes as the activity result.
 */
public final class QrCodeScannerActivity extends BaseActivity {

  private final int cameraRequestCode = 111;
  public ScannerBinding binding;
  public Context activityContext;
  public CodeScanner codeScanner;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_qr_code_scanner));
    setActivityContext(this);
    // Runs after setBinding and setActivityContext because it reads both.
    setUpScanner();
  }

  @Override protected void onResume() {
    super.onResume();
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      startCameraPreview();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // Frees the camera while the screen is hidden; onResume restarts the preview if permission is
    // still granted.
    getCodeScanner().releaseResources();
  }

  private void setUpScanner() {
    setCodeScanner(new CodeScanner(getActivityContext(), getBinding().scannerView));
    getBinding().scannerView.setAutoFocusButtonVisible(true);
    // Handling is posted to the UI thread because it ends in setResult and finish.
    getCodeScanner().setDecodeCallback((result) -> runOnUiThread(() -> {
      handleScannedUrl(StringsKt.trim((CharSequence) result.getText()).toString());
    }));
    requestCameraPermission();

    getBinding().ivBack.setOnClickListener(view -> onBackPressed());

   ViewExtensionsKt.applyBackIconForFlow(getBinding().ivBack);
  }

  /**
   * Turns scanned text into tour and point ids and finishes with RESULT_OK; text that is not a
   * valid URI or lacks the expected segments is logged and the scanner stays open.
   */
  private void handleScannedUrl(String text) {
    if (text != null) {
      try {
        final URI uri = new URI(text);
        final String path = uri.getPath();
        final String tourId;
        final String pointId;
        boolean isOld = false;
        if (StringsKt.contains(text, "oldtours.example", false)) {
          // Old-style links: the path is split on "/", and because it starts with "/" the first
          // piece is empty, so "/a/b/c/d/e/T/P" gives tour T at index 5 and point P at index 6. A
          // shorter path throws ArrayIndexOutOfBoundsException into the catch below.
          pointId = (new Regex("/").split(path, 0).toArray(new String[0]))[6];
          tourId = (new Regex("/").split(path, 0).toArray(new String[0]))[5];
          isOld = true;
        } else if (StringsKt.contains(text, "newtours.example", false)) {
          // New-style links split the whole text, scheme included, taking the last piece as the
          // point id and the third from last as the tour id, so text ending in "/T/s/P" gives tour
          // T and point P. Fewer than three pieces throw into the catch, and a trailing slash
          // leaves the point id empty.
          List<String> token = StringsKt.split(text, new String[]{"/"}, false, 0);
          String[] checkedScannedTokens = token != null ? token.toArray(new String[0]) : null;
          if (checkedScannedTokens != null && !(checkedScannedTokens.length == 0)) {
            pointId = checkedScannedTokens[checkedScannedTokens.length - 1];
            tourId = checkedScannedTokens[checkedScannedTokens.length - 3];
          } else {
            pointId = tourId = "0";
          }
        } else {
          // Text matching neither host still finishes with RESULT_OK, with "0" for both ids and
          // isOld false.
          pointId = tourId = "0";
        }
        Intent data = new Intent();
        data.putExtra("point_id", pointId);
        data.putExtra("tour_id", tourId);
        data.putExtra("isOld", isOld);
        setResult(Activity.RESULT_OK, data);
        finish();
      } catch (URISyntaxException | ArrayIndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    }
  }

  private void startCameraPreview() {
    getCodeScanner().startPreview();
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A grant starts the preview, a permanent denial opens app settings and shows an explanation,
    // and any other denial asks again, so the prompt repeats until one of the first two happens.
    if (requestCode == cameraRequestCode) {
      if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startCameraPreview();
      } else if (ActivityExtensions.isPermissionPermanentlyDenied(this)) {
        ActivityExtensions.openAppSettings(this);
        ActivityExtensions.showMessage(this, getString(R.string.message_camera_permission));
      } else {
        requestCameraPermission();
      }
    }
  }

  private void requestCameraPermission() {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
  }

  //region Getters & Setters

  public ScannerBinding getBinding() {
    return binding;
  }

  public void setBinding(ScannerBinding binding) {
    this.binding = binding;
  }

  public Context getActivityContext() {
    return activityContext;
  }

  public void setActivityContext(Context activityContext) {
    this.activityContext = activityContext;
  }

  public CodeScanner getCodeScanner() {
    return codeScanner;
  }

  public void setCodeScanner(CodeScanner codeScanner) {
    this.codeScanner = codeScanner;
  }

  //endregion
}
