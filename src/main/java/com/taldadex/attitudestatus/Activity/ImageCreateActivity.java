/*
 * Lets the user compose a status image: a text view laid over a background that can be a picked
 * color, a random two-color gradient, a gallery photo or a remote image. Tool buttons cycle the
 * text's style, shadow and position through counter fields, and font, size and background-image
 * fragments report back through the three listener interfaces. Save and share both render the root
 * layout to a bitmap with captureView, showing the watermark only while it is captured. Save
 * writes a JPEG to the public Pictures folder and then uses a counter in SharedPreferences to
 * decide whether to show an interstitial. onCreate wires every control and starts three Firebase
 * reads whose listeners supply the banner and interstitial settings.
 */
package com.taldadex.attitudestatus.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.FirebaseDatabase;
import app.ads.BannerImageClickListener;
import app.ads.MainBannerExitListener;
import app.ads.ImageCreateTextConfirmListener;
import app.ads.ImageCreateDismissListener;
import app.ads.MediaScanListener;
import app.ads.PermissionListener;
import app.ads.PickImagePermissionListener;
import app.ads.ImageInterstitialConfigListener;
import app.ads.DrawingSaveCallback;
import app.ads.BannerConfigListener;
import app.ads.ImageAdListener;
import app.ads.ImageBannerAdListener;
import app.download.FontFragment;
import app.download.ImagesBgFragment;
import app.download.TextSizeFragment;
import app.listener.OnTypefaceChangeListener;
import app.listener.OnStringSelectListener;
import app.listener.OnIndexSelectListener;

import com.facebook.ads.AbstractAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taldadex.attitudestatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * Acts as the callback target for the font, size and background-image fragments, so each picker's
 * result lands directly on textView_status or imageView_bg.
 */
public class ImageCreateActivity extends AppCompatActivity implements OnTypefaceChangeListener,
        OnIndexSelectListener, OnStringSelectListener {

    /**
     * Shared by the instance code and by the static helpers, which have no instance tag of their
     * own.
     */
    public static String TAG = ImageCreateActivity.class.getSimpleName();
    /**
     * Root of the composed image: captureView renders it for save and share, and the color and
     * gradient tools replace its background.
     */
    public ConstraintLayout constraintLayout;
    /**
     * textView_status holds the edited text; textView_name gets the same text color but no other
     * styling from the tools here.
     */
    public TextView textView_status, textView_name;
    public ImageView btn_back, btn_fav, imageView_text_edit, imageView_bg;
    /**
     * The watermark stays invisible except while save or share captures the layout, so it appears
     * in the exported image and not on screen.
     */
    public LinearLayout btn_background, btn_text_color, btn_gradient, btn_text_shadow, btn_text_size, btn_text_style, btn_text_format, btn_font, btn_pick_image, linearLayout_watermark;
    /**
     * Set once in onCreate from the launching intent.
     */
    public String status;
    /**
     * Both dialogs are built once in onCreate and reused; their button listeners are bound again
     * each time they are shown.
     */
    public Dialog exitDailog, txtDialog;
    public String im_number, rate;
    /**
     * The current font. The style button and onTypefaceChanged both read it, so bold or italic is
     * applied on top of whichever font was picked last.
     */
    public Typeface typeface = Typeface.DEFAULT;
    public LinearLayout btn_img_bg, btn_save, btn_share;
    /**
     * Shadow step from 0 to 5 for the next shadow tap.
     */
    public int hShadow = 0;
    /**
     * Position from 1 to 9 that the next alignment tap applies.
     */
    public int alignCount = 1;
    /**
     * Style step from 0 to 3 for the next style tap.
     */
    public int styleCount = 0;
    /**
     * Preferences file that holds the save counter; the single editor is reused by every save.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * Used as the preferences file name, not as a key.
     */
    public String adClicked = "MAINADSCOUNT";
    /**
     * Key of the save counter; reads default to 1 when it has not been written yet.
     */
    public String editAdsCount = "EDITCOUNT";
    public String imageAddress;

    /**
     * Holds the counter value last written when a save below the threshold increments it.
     */
    public int numberShow = 1;
    /**
     * interOnOff is compared with this value and the banner's adOn flag to decide whether ads run
     * at all.
     */
    public String onValue = "ON";
    /**
     * Network codes compared with interAdType and with the banner's adType to choose an ad
     * network.
     */
    public String admb = "ADMB";
    public String fb = "FB";
    /**
     * Interstitial settings read by the save handler; this class never assigns them, so until they
     * are set a save sees null strings and interOnOff fails the "ON" test.
     */
    public String interOnOff, interAdType, intersNo, fb_id, am_id;
    /**
     * Number of saves per interstitial. As an int field it starts at 0, which makes the save
     * handler clamp the counter to 0 and take the ad branch on every save.
     */
    public int max_show;

    /**
     * The ad passed to the Facebook onAdLoaded callback; the save handler compares it with
     * fb_interstitial to decide whether an ad is ready.
     */
    public Ad facebookInterstitial;
    /**
     * Replaced with a new, unloaded instance on each Facebook load request.
     */
    public InterstitialAd fb_interstitial;
    /**
     * Null until an AdMob load succeeds, and set back to null once that ad has been shown.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admb_interstitial;
    /**
     * Created by loadBanner when the Facebook banner type is selected.
     */
    public AdView banner_fb;
    public NativeAd nativeAd;

    /**
     * Starts an asynchronous load for the network named by adType, "FB" or "ADMB", and logs any
     * other value. Results arrive only through the callbacks, so the caller cannot show the ad
     * right away; the save handler checks readiness later and calls this again whenever no ad is
     * ready.
     */
    public void loadInterstitial(final String fb_interstitial_id, final String admb_interstitial_id, final String adType) {
        if (fb.equals(adType)) {
            fb_interstitial = new InterstitialAd(this, fb_interstitial_id);
            AbstractAdListener interstitialAdListener = new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "FB Inter FB onDismissed");
                    // imageAddress is the path from the most recent save, or null when that save
                    // failed.
                    if (imageAddress != null) {
                        Log.e(TAG, "Drawing saved to the gallery!");
                        Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();

                    } else {
                        Log.e(TAG, "Oops! Image could not be saved.");
                    }

                    // Loads a fresh ad with the same ids so the next threshold save has one ready.
                    loadInterstitial(fb_interstitial_id, admb_interstitial_id, adType);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Only logged; fb_interstitial stays unloaded, so at the next threshold the
                    // save handler reports the save and asks for another load.
                    Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");

                    // Recording the loaded ad lets the save handler match it against the current
                    // fb_interstitial instance.
                    facebookInterstitial = ad;
                }
            };
            fb_interstitial.loadAd(fb_interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (admb.equals(adType)) {
            com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            // The loaded ad exists only inside onAdLoaded; until then admb_interstitial keeps its
            // old value, which is null after an ad was shown.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, admb_interstitial_id, adRequestBuilder.build(),
                    new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                            admb_interstitial = loadedAd;
                            Log.e(TAG, "AM Inter onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // admb_interstitial stays null, so the next threshold save requests
                            // another load instead of showing an ad.
                            Log.e(TAG, "AM Inter onAdFailedToLoad - " + loadAdError.getMessage());
                        }
                    });
        } else {
            Log.e(TAG, "ad not ON");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request 1001 is handled. Any other result leaves the
        // background unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The returned content URI is queried for its "_data" column, which holds a file path
            // that BitmapFactory can open.
            android.net.Uri uri = intent.getData();
            String projection[] = new String[1];
            projection[0] = "_data";
            Cursor cursor = getContentResolver().query(uri, projection, null, null,
                    null);
            // An answer without a row or a path column leaves the background unchanged.
            if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(projection[0]) < 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }
            // The path is read before the cursor is closed, since a closed cursor can no longer
            // return values.
            String path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels, so
            // the real size is known before the full decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int height = options.outHeight;
            int width = options.outWidth;
            // sampleSize becomes the largest power of two that keeps both halved sides at least
            // 250. For 4000x3000 the halves are 2000x1500; the loop gives 2, 4 and 8, then stops
            // because 1500/8 = 187 is below 250, and the image decodes at 500x375. An image with
            // neither side over 250 keeps 1.
            int sampleSize = 1;
            int reqHeight = 250;
            int reqWidth = 250;
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            // The second decode uses the same options, now with the sample size and with pixel
            // allocation turned on.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // Making the image view visible puts the photo over whatever color or gradient the
            // root layout has.
            imageView_bg.setImageBitmap(bitmap);
            imageView_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_create);
        // Creates the analytics instance for this context; the returned object is not kept.
        FirebaseAnalytics.getInstance(this);

        btn_back = findViewById(R.id.imageView_back);
        constraintLayout = findViewById(R.id.constraintLayout_image);
        textView_status = findViewById(R.id.textView_status);
        imageView_bg = findViewById(R.id.imageView_bg);
        linearLayout_watermark = findViewById(R.id.linearLayout_watermark);
        textView_name = findViewById(R.id.textView_name);
        btn_background = findViewById(R.id.btn_background);
        btn_text_color = findViewById(R.id.btn_text_color);
        btn_gradient = findViewById(R.id.btn_gradient);
        btn_text_size = findViewById(R.id.btn_text_size);
        btn_text_style = findViewById(R.id.btn_text_style);
        btn_pick_image = findViewById(R.id.btn_pick_image);

        btn_font = findViewById(R.id.btn_font);
        btn_text_format = findViewById(R.id.btn_text_format);
        btn_share = findViewById(R.id.btn_share);
        btn_save = findViewById(R.id.btn_save);
        btn_text_shadow = findViewById(R.id.btn_text_shadow);
        btn_img_bg = findViewById(R.id.btn_image_bg);

        btn_fav = findViewById(R.id.imageView_favo);
        imageView_text_edit = findViewById(R.id.imageView_text_edit);

        // Non-cancelable, so the confirmation closes only through its own buttons; the window is
        // widened to the full screen width.
        exitDailog = new Dialog(this);
        exitDailog.setContentView(R.layout.dialog_exit_edit_activity_layout);
        exitDailog.setCancelable(false);
        exitDailog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txtDialog = new Dialog(this);
        txtDialog.setContentView(R.layout.dialog_edit_text_layout);
        txtDialog.setCancelable(false);
        txtDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only a warning: editing still works offline, and save and share check the connection
        // again on each tap.
        if (!isNetworkConnected()) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        // A missing extra gives null, which the text view shows as empty text.
        status = getIntent().getStringExtra("status");
        textView_status.setText(status);

        // The editor is created once here and reused by every save, so the counter writes all go
        // through it.
        sharedPreferences = getSharedPreferences(adClicked, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Asks for the storage and wake-lock permissions as the screen opens; the outcome goes to
        // PermissionListener.
        Dexter.withActivity(ImageCreateActivity.this).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK).withListener(new PermissionListener(ImageCreateActivity.this)).check();

        // Each read fetches one child of the "ADS" node a single time. The results arrive later,
        // so a save tapped before the interstitial settings arrive sees the field defaults.
        FirebaseDatabase.getInstance().getReference("ADS").child("FullEditBanner").addListenerForSingleValueEvent(new BannerConfigListener(this));
        FirebaseDatabase.getInstance().getReference("ADS").child("EditSaveInters").addListenerForSingleValueEvent(new ImageInterstitialConfigListener(this));
        FirebaseDatabase.getInstance().getReference("ADS").child("MainBannerExit").addListenerForSingleValueEvent(new MainBannerExitListener(this));

        // The back arrow opens the same confirmation as the system back button.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "Down" extra is passed to FavoDownActivity with the same string as both key
                // and value.
                Intent intent = new Intent(ImageCreateActivity.this, FavoDownActivity.class);
                intent.putExtra("Down", "Down");
                startActivity(intent);
            }
        });

        // The asset font becomes the current typeface, so the first style tap applies bold to this
        // font and not to the system default.
        String fontName = "fonts/Baloo-Regular.ttf";
        typeface = Typeface.createFromAsset(getAssets(), fontName);
        textView_status.setTypeface(typeface);
        // Only the OK button applies the picked color; live color changes and Cancel do nothing.
        btn_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerClickListener colorSelectedListener = new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        constraintLayout.setBackgroundColor(selectedColor);
                        // Hiding the image view keeps a previously chosen photo from covering the
                        // new color.
                        imageView_bg.setVisibility(View.GONE);
                    }
                };
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                };
                ColorPickerDialogBuilder.with(ImageCreateActivity.this)
                        .setTitle("Choose color")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                            }
                        })
                        .setPositiveButton("Ok", colorSelectedListener)
                        .setNegativeButton("Cancel", cancelListener)
                        .build()
                        .show();
            }
        });
        btn_pick_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(ImageCreateActivity.this);
                Log.d(TAG, "btn_add_image_clicked");
            }
        });
        // The picked color goes to both the status text and the name line, so they always match
        // after this tool is used.
        btn_text_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerClickListener colorSelectedListener = new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        textView_status.setTextColor(selectedColor);
                        textView_name.setTextColor(selectedColor);
                    }
                };
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                };
                ColorPickerDialogBuilder.with(ImageCreateActivity.this)
                        .setTitle("Choose color")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                            }
                        })
                        .setPositiveButton("Ok", colorSelectedListener)
                        .setNegativeButton("Cancel", cancelListener)
                        .build()
                        .show();
            }
        });


        // Picks two colors on each tap and sets them as a vertical gradient on the root layout.
        btn_gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextInt(26) returns 0 to 25, one index for each of the 26 entries; color2 is
                // drawn on its own, so both picks can land on the same color and give a flat fill.
                int color1 = new int[]{
                        Color.parseColor("#FF33B5E5"),
                        Color.parseColor("#FFAA66CC"),
                        Color.parseColor("#FF99CC00"),
                        Color.parseColor("#FFFFBB33"),
                        Color.parseColor("#FFFF00"),
                        Color.parseColor("#FFE4C4"),
                        Color.parseColor("#FF8C00"),
                        Color.parseColor("#FF69B4"),
                        Color.parseColor("#FF4500"),
                        Color.parseColor("#FF1493"),
                        Color.parseColor("#FA8072"),
                        Color.parseColor("#DC143C"),
                        Color.parseColor("#DA70D6"),
                        Color.parseColor("#C71585"),
                        Color.parseColor("#B22222"),
                        Color.parseColor("#AFEEEE"),
                        Color.parseColor("#A52A2A"),
                        Color.parseColor("#8B4513"),
                        Color.parseColor("#7FFFD4"),
                        Color.parseColor("#4682B4"),
                        Color.parseColor("#1E90FF"),
                        Color.parseColor("#008000"),
                        Color.parseColor("#F4A460"),
                        Color.parseColor("#FA8072"),
                        Color.parseColor("#FFFF4444"),
                        Color.parseColor("#FF0099CC")
                }[(new Random()).nextInt(26)];
                int color2 = new int[]{
                        Color.parseColor("#FF33B5E5"),
                        Color.parseColor("#FFAA66CC"),
                        Color.parseColor("#FF99CC00"),
                        Color.parseColor("#FFFFBB33"),
                        Color.parseColor("#FFFF00"),
                        Color.parseColor("#FFE4C4"),
                        Color.parseColor("#FF8C00"),
                        Color.parseColor("#FF69B4"),
                        Color.parseColor("#FF4500"),
                        Color.parseColor("#FF1493"),
                        Color.parseColor("#FA8072"),
                        Color.parseColor("#DC143C"),
                        Color.parseColor("#DA70D6"),
                        Color.parseColor("#C71585"),
                        Color.parseColor("#B22222"),
                        Color.parseColor("#AFEEEE"),
                        Color.parseColor("#A52A2A"),
                        Color.parseColor("#8B4513"),
                        Color.parseColor("#7FFFD4"),
                        Color.parseColor("#4682B4"),
                        Color.parseColor("#1E90FF"),
                        Color.parseColor("#008000"),
                        Color.parseColor("#F4A460"),
                        Color.parseColor("#FA8072"),
                        Color.parseColor("#FFFF4444"),
                        Color.parseColor("#FF0099CC")
                }[(new Random()).nextInt(26)];
                int colors[] = {
                        color1,
                        color2
                };
                // The first pick is the top color and the second the bottom; a zero corner radius
                // keeps the corners square so the gradient fills the captured image edge to edge.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradientDrawable.setCornerRadius(0.0f);
                constraintLayout.setBackground(gradientDrawable);
                // Hidden for the same reason as with the solid color: a photo would cover the
                // gradient.
                imageView_bg.setVisibility(View.GONE);
            }
        });

        // Text size comes from a single fragment kept in a static field; the listener is set again
        // on every tap so the pick is routed to this activity through onIndexSelected.
        btn_text_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextSizeFragment.instance == null) {
                    TextSizeFragment.instance = new TextSizeFragment();
                }
                TextSizeFragment textSizeFragment = TextSizeFragment.instance;
                textSizeFragment.sizeListener = ImageCreateActivity.this;
                textSizeFragment.show(getSupportFragmentManager(), textSizeFragment.getTag());
            }
        });
        btn_text_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap moves to the next style: bold, bold italic, italic, then normal, which
                // returns styleCount to 0. The style is applied on top of the current font, so a
                // font change keeps working with it.
                if (styleCount == 0) {
                    textView_status.setTypeface(typeface, Typeface.BOLD);
                } else if (styleCount == 1) {
                    textView_status.setTypeface(typeface, Typeface.BOLD_ITALIC);
                } else if (styleCount == 2) {
                    textView_status.setTypeface(typeface, Typeface.ITALIC);
                } else if (styleCount == 3) {
                    textView_status.setTypeface(typeface, Typeface.NORMAL);
                    styleCount = 0;
                    return;
                } else {
                    return;
                }
                styleCount++;
            }
        });
        // Six taps walk through shadows of growing blur radius and offset; hShadow 4 has zero
        // offset, giving a halo around the text, and after hShadow 5 the cycle starts over at 0.
        btn_text_shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hShadow == 0) {
                    // The arguments are blur radius, horizontal offset and vertical offset in
                    // pixels, then the shadow color.
                    textView_status.setShadowLayer(1.0F, 2.0F, 2.0F, getResources().getColor(R.color.Black));
                    hShadow = hShadow + 1;
                } else if (hShadow == 1) {
                    textView_status.setShadowLayer(10.0F, 5F, 5F, getResources().getColor(R.color.Black));
                    hShadow = hShadow + 1;
                } else if (hShadow == 2) {
                    textView_status.setShadowLayer(20.0F, 10F, 10F, getResources().getColor(R.color.Black));
                    hShadow = hShadow + 1;
                } else if (hShadow == 3) {
                    textView_status.setShadowLayer(25.0F, 15F, 15F, getResources().getColor(R.color.Black));
                    hShadow = hShadow + 1;
                } else if (hShadow == 4) {
                    textView_status.setShadowLayer(30.0F, 0F, 0F, getResources().getColor(R.color.Black));
                    hShadow = hShadow + 1;
                } else if (hShadow == 5) {
                    textView_status.setShadowLayer(35.0F, 20F, 20F, getResources().getColor(R.color.Black));
                    hShadow = 0;
                }
            }
        });
        // Same shared-instance pattern as the size picker; the chosen font returns through
        // onTypefaceChanged.
        btn_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FontFragment.instance == null) {
                    FontFragment.instance = new FontFragment();
                }
                FontFragment fontFragment = FontFragment.instance;
                fontFragment.typefaceListener = ImageCreateActivity.this;
                fontFragment.show(getSupportFragmentManager(), fontFragment.getTag());
            }
        });

        // Gravity is set on textView_status, so it moves the text inside the text view rather than
        // moving the view itself.
        btn_text_format.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onClick(View view) {
                // Each tap moves the text to the next of nine positions. The ninth centers it and
                // resets alignCount to 1, and any value outside 1 to 9 is ignored.
                if (alignCount == 1) {
                    textView_status.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else if (alignCount == 2) {
                    textView_status.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                } else if (alignCount == 3) {
                    textView_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else if (alignCount == 4) {
                    textView_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else if (alignCount == 5) {
                    textView_status.setGravity(Gravity.TOP | Gravity.LEFT);
                } else if (alignCount == 6) {
                    textView_status.setGravity(Gravity.TOP | Gravity.RIGHT);
                } else if (alignCount == 7) {
                    textView_status.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                } else if (alignCount == 8) {
                    textView_status.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                } else if (alignCount == 9) {
                    textView_status.setGravity(Gravity.CENTER);
                    alignCount = 1;
                    return;
                } else {
                    return;
                }
                // After each of the first eight positions the counter names the next one, so the
                // first tap after launch, with alignCount at 1, gives top-center.
                alignCount++;
            }
        });

        // Permissions are checked again on every tap, so sharing works only while all three are
        // granted.
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withActivity(ImageCreateActivity.this).withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (isNetworkConnected()) {
                                // The watermark is made visible before the capture so it is drawn
                                // into the bitmap, and it is hidden again once the chooser has
                                // been started.
                                linearLayout_watermark.setVisibility(View.VISIBLE);
                                Bitmap bitmap = captureView(ImageCreateActivity.this, constraintLayout);
                                Intent share = new Intent("android.intent.action.SEND");
                                share.setType("image/*");
                                // The message text includes the app title and a store page address
                                // built from the package name.
                                share.putExtra("android.intent.extra.TEXT", "Download *"
                                        + getTitle() + "* "
                                        + "and try this App \n\n http://play.google.com/store/apps/details?id=" + getPackageName());
                                android.net.Uri bmpUri = null;
                                try {
                                    // A fixed file name in the app's own pictures folder, so each
                                    // share overwrites the previous shared image.
                                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "attitude_status_2122.png");

                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                    fileOutputStream.close();
                                    // FileProvider turns the private file into a content URI that
                                    // other apps can read; the authority string has to match the
                                    // provider declared for the app.
                                    bmpUri = FileProvider.getUriForFile(ImageCreateActivity.this, "com.taldadex.attitudestatus.provider", file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                share.putExtra("android.intent.extra.STREAM", bmpUri);
                                startActivity(Intent.createChooser(share, "Share Image"));
                                linearLayout_watermark.setVisibility(View.INVISIBLE);
                            } else {
                                Toast.makeText(ImageCreateActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ImageCreateActivity.this, "Please Allow Permission to Share Image", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear without
                        // a custom explanation first.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });
        linearLayout_watermark.setVisibility(View.INVISIBLE);
        // Saves the capture as a JPEG, reports the result and may show an interstitial; the ad
        // decision runs only after the file has been written.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withActivity(ImageCreateActivity.this).withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (isNetworkConnected()) {
                                linearLayout_watermark.setVisibility(View.VISIBLE);
                                Bitmap bitmap = captureView(ImageCreateActivity.this, constraintLayout);
                                if (bitmap != null) {
                                    Log.e(TAG, "Bitmap Create");
                                }
                                String savedPath = null;
                                // The stamp is precise to the second, so two saves within the same
                                // second write to the same file name.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                                // A folder named "Attitude Images" inside the shared Pictures
                                // directory, created on the first save.
                                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                        + "/Attitude Images");
                                String fileName = "attitude_status_" + timeStamp + ".jpg";
                                // If the folder neither exists nor can be created, or the file
                                // cannot be written, savedPath is null. That null is later
                                // reported as a failed save.
                                if (folder.exists() || folder.mkdirs()) {
                                    File imageFile = new File(folder, fileName);
                                    savedPath = imageFile.getAbsolutePath();
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                                        // JPEG at quality 100; the alpha channel of the ARGB
                                        // bitmap is dropped in this format.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        fileOutputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // Nothing was written, so the save is reported as failed.
                                        savedPath = null;
                                    }
                                    if (savedPath != null) {
                                        try {
                                            // Scanning the new file lets the gallery list it;
                                            // MediaScanListener receives the completion callback.
                                            MediaScannerConnection.scanFile(ImageCreateActivity.this, new String[]{savedPath}, null,
                                                    new MediaScanListener(ImageCreateActivity.this));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Kept in a field so the Facebook dismissal callback can report
                                // this save's result after the ad closes.
                                imageAddress = savedPath;

                                // A final local copy for the inner listeners and for
                                // DrawingSaveCallback, which is given the path to report later.
                                final String address = imageAddress;
                                // A stored count above max_show is clamped down to it so this save
                                // reaches the ad branch. For max_show 3 and a stored 5, the count
                                // becomes 3 and the check below matches.
                                int numberShowNew = sharedPreferences.getInt(editAdsCount, 1);
                                Log.e(TAG, "Edit Ad count == " + numberShowNew);
                                if (max_show < numberShowNew) {
                                    editor.putInt(editAdsCount, max_show);
                                    editor.commit();
                                }

                                // An interstitial is shown once the save counter reaches max_show
                                int numberShowSaved = sharedPreferences.getInt(editAdsCount, 1);
                                // With max_show 3 and an empty counter, the first two saves store
                                // 2 and 3 and the third save matches. The counter goes back to 1
                                // only when an ad is actually shown, so a save at the threshold
                                // with no ready ad leaves it at 3 and the next save tries again.
                                if (numberShowSaved == max_show) {
                                    // Offline at the threshold, the file has already been written,
                                    // but only the connection message is shown and the counter
                                    // stays unchanged.
                                    if (isNetworkConnected()) {
                                        if (onValue.equals(interOnOff)) {
                                            if (fb.equals(interAdType)) {
                                                // Treated as ready when the instance recorded by
                                                // onAdLoaded is the current one or the SDK reports
                                                // the ad as loaded.
                                                if (facebookInterstitial == fb_interstitial || fb_interstitial.isAdLoaded()) {
                                                    try {
                                                        // No toast here: the save result is reported from
                                                        // onInterstitialDismissed once the ad closes.
                                                        fb_interstitial.show();
                                                        editor.putInt(editAdsCount, 1);
                                                        editor.commit();
                                                        editor.apply();
                                                    } catch (Exception e) {
                                                        // If showing fails, the save result is reported at
                                                        // once instead of after the ad.
                                                        e.fillInStackTrace();
                                                        if (address != null) {
                                                            Log.e(TAG, "Drawing saved to the gallery!");

                                                            Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            Log.e(TAG, "Oops! Image could not be saved.");
                                                        }
                                                    }
                                                } else {
                                                    if (address != null) {
                                                        Log.e(TAG, "Drawing saved to the gallery!");

                                                        Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Log.e(TAG, "Oops! Image could not be saved.");
                                                    }
                                                    // Requests a new ad and leaves the counter at the
                                                    // threshold, so the next save checks again.
                                                    loadInterstitial(fb_id, am_id, interAdType);
                                                    Log.e(TAG, "FB ad is Null - not load");
                                                }
                                            } else if (admb.equals(interAdType)) {
                                                // A null field means no AdMob ad has loaded since
                                                // the last one was shown; a load is requested and
                                                // the counter is left at the threshold.
                                                if (admb_interstitial == null) {
                                                    loadInterstitial(fb_id, am_id, interAdType);
                                                    if (address != null) {
                                                        Log.e(TAG, "Drawing saved to the gallery!");

                                                        Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Log.e(TAG, "Oops! Image could not be saved.");
                                                    }
                                                    Log.e(TAG, "AM ad is Null");
                                                } else {
                                                    try {
                                                        // The counter is reset to 1 when the ad is shown,
                                                        // and DrawingSaveCallback is given this save's path
                                                        // for reporting once the ad closes.
                                                        admb_interstitial.show(ImageCreateActivity.this);
                                                        Log.e(TAG, "Edit Ads is Show - 1");
                                                        editor.putInt(editAdsCount, 1);
                                                        editor.commit();
                                                        editor.apply();
                                                        admb_interstitial.setFullScreenContentCallback(new DrawingSaveCallback(ImageCreateActivity.this, address));
                                                        // A shown ad is spent; the next one is loaded when it closes.
                                                        admb_interstitial = null;
                                                    } catch (Exception e) {
                                                        if (address != null) {
                                                            Log.e(TAG, "Drawing saved to the gallery!");

                                                            Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            Log.e(TAG, "Oops! Image could not be saved.");
                                                        }
                                                    }
                                                }
                                            } else {
                                                // An ad type other than "FB" or "ADMB" only reports
                                                // the save.
                                                if (address != null) {
                                                    Log.e(TAG, "Drawing saved to the gallery!");

                                                    Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Log.e(TAG, "Oops! Image could not be saved.");
                                                }
                                                Log.e(TAG, "Not any ad");
                                            }
                                        } else {
                                            // Interstitials are switched off, so the save is
                                            // reported without any ad.
                                            if (address != null) {
                                                Log.e(TAG, "Drawing saved to the gallery!");

                                                Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                            } else {
                                                Log.e(TAG, "Oops! Image could not be saved.");
                                            }
                                            Log.e(TAG, "Inter is Off");
                                        }
                                    } else {
                                        Toast.makeText(ImageCreateActivity.this, "Internet Not Connected \nPlease Connect Internet and Save Image", Toast.LENGTH_LONG).show();
                                        Log.e(TAG, "Internet not Connect");
                                    }
                                } else {
                                    Log.e(TAG, "numberShow not equal to I = " + max_show + " == " + numberShowSaved);
                                    if (address != null) {
                                        Log.e(TAG, "Drawing saved to the gallery!");

                                        Toast.makeText(ImageCreateActivity.this, "Images Saved", Toast.LENGTH_LONG).show();
                                    } else {
                                        Log.e(TAG, "Oops! Image could not be saved.");
                                    }
                                    // Below the threshold the count goes up by one per save, so
                                    // the ad branch comes max_show - 1 saves after a reset to 1.
                                    numberShow = numberShowSaved + 1;
                                    editor.putInt(editAdsCount, numberShow);
                                    editor.commit();
                                }
                                // Reached on every branch after the capture, including the ad
                                // paths, so the watermark is hidden even while an ad is on screen.
                                linearLayout_watermark.setVisibility(View.INVISIBLE);
                            } else {
                                Toast.makeText(ImageCreateActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ImageCreateActivity.this, "Please Allow Permission to Save Image", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });

        // Same shared-instance pattern again; the chosen image address comes back through
        // onStringSelected.
        btn_img_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ImagesBgFragment.instance == null) {
                    ImagesBgFragment.instance = new ImagesBgFragment();
                }
                ImagesBgFragment imagesBgFragment = ImagesBgFragment.instance;
                imagesBgFragment.imageSelector = ImageCreateActivity.this;
                imagesBgFragment.show(getSupportFragmentManager(), imagesBgFragment.getTag());
            }
        });

        // The dialog is filled with the current text on every open, and fresh confirm and dismiss
        // listeners replace the ones from the last open.
        imageView_text_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String status = textView_status.getText().toString();
                Button btn_add_txt = txtDialog.findViewById(R.id.btn_add);
                ImageView imgstrClose = txtDialog.findViewById(R.id.imageView_cancel);
                // The views are looked up inside txtDialog's own content, not in the activity
                // layout.
                final EditText txtstr = txtDialog.findViewById(R.id.editText_text);
                txtstr.setText(status);

                btn_add_txt.setOnClickListener(new ImageCreateTextConfirmListener(ImageCreateActivity.this, txtstr));

                imgstrClose.setOnClickListener(new ImageCreateDismissListener(ImageCreateActivity.this));

                txtDialog.show();
            }
        });
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current laid-out size: first its
     * background, or white when it has none, then the view itself. The view has to be laid out,
     * because Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap captureView(ImageCreateActivity imageCreateActivity, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // The white fill gives the exported image an opaque base when the root has no
            // background of its own.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Asks for read and write storage access; PickImagePermissionListener decides what happens
     * once the permissions are granted or denied.
     */
    public static void pickImage(ImageCreateActivity imageCreateActivity) {
        Dexter.withActivity(imageCreateActivity).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PickImagePermissionListener(imageCreateActivity)).check();
    }


    /**
     * Shows one banner when adOn equals "ON": a Facebook banner, an AdMob banner, or for any other
     * adType a custom image that opens customADURL when tapped. Each branch makes only its own
     * container visible and hides the other two.
     */
    public static void loadBanner(final ImageCreateActivity imageCreateActivity, String adOn, String adType, String fbADId, String admbADId, String customADLink, String customADURL) {
        Log.e(TAG, "LoadBannerFBADMB = " + adOn + " " + adType + " " + fbADId + " " + admbADId + " " + customADLink + " " + customADURL);
        RelativeLayout adView = imageCreateActivity.findViewById(R.id.banner_container);
        LinearLayout adView_Fb = imageCreateActivity.findViewById(R.id.banner_container_fb);
        final ImageView customImg = imageCreateActivity.findViewById(R.id.imageView_custom_ads);

        if (imageCreateActivity.onValue.equals(adOn)) {
            if (imageCreateActivity.fb.equals(adType)) {
                customImg.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
                adView_Fb.setVisibility(View.VISIBLE);
                // A Facebook banner of fixed 50dp height is created in code, stored on the
                // activity and added to its container.
                imageCreateActivity.banner_fb = new AdView(imageCreateActivity,
                        fbADId, AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                adView_Fb.addView(imageCreateActivity.banner_fb);

                // Request an ad
                imageCreateActivity.banner_fb.loadAd();

                // This load carries ImageAdListener, so the banner's load and click events are
                // reported to it.
                imageCreateActivity.banner_fb.loadAd(
                        imageCreateActivity.banner_fb.buildLoadAdConfig()
                                .withAdListener(new ImageAdListener(imageCreateActivity))
                                .build());

            } else if (imageCreateActivity.admb.equals(adType)) {
                customImg.setVisibility(View.GONE);
                adView_Fb.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                // The AdMob banner is created in code; its unit id and size are set before loadAd,
                // because the request needs both.
                com.google.android.gms.ads.AdView adView1 = new com.google.android.gms.ads.AdView(imageCreateActivity);
                adView1.setAdUnitId(admbADId);
                adView1.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                adView1.loadAd(adRequestBuilder.build());
                adView.addView(adView1);

                adView1.setAdListener(new ImageBannerAdListener(imageCreateActivity));
            } else {
                adView.setVisibility(View.GONE);
                adView_Fb.setVisibility(View.GONE);
                customImg.setVisibility(View.VISIBLE);

                Log.e(TAG, "Not any type banner");
                // Glide shows the colorPrimary placeholder until customADLink has loaded into the
                // image view.
                com.bumptech.glide.Glide.with(imageCreateActivity).load(customADLink).placeholder(R.color.colorPrimary).into(customImg);
                customImg.setOnClickListener(new BannerImageClickListener(imageCreateActivity, customADURL));
            }
        } else {
            // With the banner off, no container is changed, so each keeps the visibility it was
            // given in the layout.
            Log.e(TAG, "Banner is Off");
        }
    }

    @Override
    public void onTypefaceChanged(Typeface typeface2) {
        this.typeface = typeface2;
        textView_status.setTypeface(typeface2);
    }

    @Override
    public void onIndexSelected(int position) {
        textView_status.setTextSize(position);
    }

    @Override
    public void onStringSelected(String imageLink) {
        com.bumptech.glide.Glide.with(this).load(imageLink).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_24).into(imageView_bg);
        imageView_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Binds both buttons again on each call and then shows the dialog built in onCreate. OK closes
     * the dialog first and then hands the back action to the back-pressed dispatcher.
     */
    public void showExitDialog() {
        Button btn_ok = exitDailog.findViewById(R.id.btn_back);
        Button btn_cancel = exitDailog.findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDailog.dismiss();
                getOnBackPressedDispatcher().onBackPressed();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDailog.dismiss();
            }
        });

        exitDailog.show();
    }

    public boolean isNetworkConnected() {
        // Returns true only when there is an active network and it reports being connected; a null
        // ConnectivityManager causes a NullPointerException, which is caught and counted as
        // offline.
        try {
            return ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null && ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }
}
