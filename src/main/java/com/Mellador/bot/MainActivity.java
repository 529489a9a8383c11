/*
 * Runs the app's main screen: a drawer catalog of product cards grouped by category, one device
 * control page shown at a time, and a toolbar that shows Bluetooth, camera and battery state.
 * onCreate binds the views, builds the catalog, creates the Handler with MsgCallBack and a ticker,
 * then starts and binds BLEService so BLEManager gets its service; onStart and onStop attach the
 * BLE event listener and run the ticker. Each BLE event becomes a Handler message, and MsgCallBack
 * routes it to the current page or to the battery display. Static fields such as CurrentEquipment,
 * cardChoosed, isConnected, m_Bat and workMode hold state other classes read, and the page choice
 * is persisted through DeviceSelectionStore and restored in onResume.
 */
package com.Mellador.bot;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.BluetoothConnect.event.BleEventListener;
import com.Mellador.bot.databinding.ActivityMainBinding;
import com.Mellador.bot.databinding.BaseContentBinding;
import com.Mellador.bot.databinding.BaseLeftBinding;
import com.Mellador.bot.databinding.ItemProductCardBinding;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.ControlModeDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.RoboSoul.RestoreDialogRoboSoul;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.SetDialog;
import com.Mellador.bot.dialog.Spiderbot.RestoreDialogSpiderbot;
import com.Mellador.bot.dialog.TipDialog;
import com.Mellador.bot.dialog.WorkModeDialog;
import com.Mellador.bot.fragment.LeArm.LeArmHomePageFragment;
import com.Mellador.bot.fragment.Mechdog.MechDogControlFragment;
import com.Mellador.bot.fragment.MiniArm.MiniArmFragment;
import com.Mellador.bot.fragment.MiniAuto.MiniAutoFragment;
import com.Mellador.bot.fragment.MiniAuto.MiniAutoProFragment;
import com.Mellador.bot.fragment.MiniBalan.BalanceCarHomePageFragment;
import com.Mellador.bot.fragment.MiniHexa.MiniHexaFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentFight;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentFootBall;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentNormal;
import com.Mellador.bot.fragment.SpiderbotFragment;
import com.Mellador.bot.fragment.Tankbot.TankbotFragment;
import com.Mellador.bot.fragment.TonybotFragment.TonybotFragment;
import com.Mellador.bot.fragment.hand.HandControlFragment;
import com.Mellador.bot.model.ByteCommand;
import com.Mellador.bot.model.CommandModelSpiderbot;
import com.Mellador.bot.navigation.DeviceCategory;
import com.Mellador.bot.navigation.DevicePage;
import com.Mellador.bot.navigation.DevicePageRegistry;
import com.Mellador.bot.navigation.DeviceSelectionStore;
import com.Mellador.bot.navigation.FragmentNavigator;
import com.Mellador.bot.protocol.ProtocolParser;
import com.Mellador.bot.utils.CutoutUtils;
import com.Mellador.bot.utils.DisplayUtils;
import com.Mellador.bot.utils.LifecycleTicker;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ProductImageLoader;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.GetScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is the click listener for every toolbar button and every product card; onClick
 * tells cards apart from buttons by their DevicePage tag before it switches on view IDs.
 */
public class MainActivity extends AppCompatActivity implements
        View.OnClickListener {


    /**
     * Name of the SharedPreferences file read by isFirstOpen; its "FIRST" flag reads as true until
     * the first call writes false.
     */
    private static final String FIRSTOPEN = "first_open";
    /**
     * Empty until createSDCardDir assigns the path of the xArm/actions folder under the app files
     * directory during onCreate.
     */
    public static String FOLDER_NAME = "";
    /**
     * sendVersionCheck resets this to 0 and keeps polling while it stays 0; setState shows a tip
     * on a LEARM disconnect when it is still 0.
     */
    public static int learmServoVersion = 2;
    LinearLayout llLeft;//侧边栏
    LinearLayout fragmentContainer;
    public static String WIFI_Name;
    public static float versionNum = 0f;
    public static boolean action_end = false;
    public static List<CommandModelSpiderbot> buttonList;
    public static boolean noShowConnect = false;
    private SetDialog setWindow;
    public static String SUFFIX = ".rob";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static String photofile_path;
    private static final int REQUEST_WIFI_PERMISSION = 101;
    /**
     * With the value 0, the check connectTimes < RETRY_TIMES in message 4 is false for any count,
     * so every connection failure goes straight to the failure toast and setState(false) without
     * scheduling message 5.
     */
    private static final int RETRY_TIMES = 0;
    // 权限数组
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Filled in onCreate from the default display metrics in pixels; dialogs size themselves from
     * these, for example screenWidth / 2 for the disconnect dialog.
     */
    public static int screenWidth;
    public static int screenHigh;
    private ActivityMainBinding binding;
    private BaseContentBinding contentBinding;
    private BaseLeftBinding leftBinding;
    private TextView versionTv;
    DrawerLayout drawerLayout; //侧边栏
    private TextView curBatTv; // 显示电池电量
    private ImageView leftMenu;
    FrameLayout mContentLayout;
    private Handler mHandler;
    private LifecycleTicker mainLoopTicker;
    private ImageButton setBtn;    //设置
    private ImageButton contactBtn; //联系我们
    private ImageButton bluetoothBtn;
    private TextView tv_model;
    private ImageButton cameraBtn;
    private ImageButton extensionBtn;
    /**
     * Id of the page on screen, written only by viewChanged; battery polling, camera routing,
     * button visibility and message handling all branch on it. It can differ from cardChoosed,
     * which changes only when a choice is persisted or restored.
     */
    public static int CurrentEquipment = 0;
    /**
     * -1 means no mode has been picked; updateButtonText and viewChanged both treat -1 like 0, the
     * normal mode.
     */
    public static int workMode = -1;
    public static int dogWorkMode = 0;
    RelativeLayout toolbarLayout;
    /**
     * The three EnumMaps are refilled by createDeviceCatalog; EnumMap iterates in enum declaration
     * order, so the category walks below visit categories in DeviceCategory.values() order.
     */
    private final Map<DeviceCategory, TextView> categoryViews = new EnumMap<>(DeviceCategory.class);
    private final Map<DeviceCategory, View> categorySections = new EnumMap<>(DeviceCategory.class);
    /**
     * Keyed by Device, so if one device were listed in two categories only the card created last
     * would stay in this map and be restyled by selectProductCard.
     */
    private final Map<Device, CardView> productCardViews = new EnumMap<>(Device.class);
    private DevicePageRegistry devicePages;
    private FragmentNavigator fragmentNavigator;
    private DeviceSelectionStore deviceSelectionStore;
    private DeviceCategory selectedCategory;
    private ScrollView categoryCatalogScroll;
    private ScrollView deviceCatalogScroll;
    private LinearLayout categoryListContainer;
    private LinearLayout deviceSectionsContainer;
    /**
     * While true, scroll events of the product panel do not change the highlighted category; set
     * by scrollToCategory and cleared when its scroll ends or the user touches the panel.
     */
    private boolean categoryNavigationInProgress;
    /**
     * Counter that every delayed scroll callback captures; a newer click or a finger touch
     * increments it, so older callbacks see a mismatch and return without acting.
     */
    private int categoryNavigationGeneration;
    public static boolean handDisconnect = false;
    /**
     * Turns each BLE event into a Message aimed at mHandler and sends it, so MsgCallBack handles
     * it on the handler's thread; the null check drops events that arrive before onCreate has
     * created the handler.
     */
    private final BleEventListener bleEventListener = event -> {
        if (mHandler != null) {
            event.toMessage(mHandler).sendToTarget();
        }
    };
    public static int languageType = 0;//0 简体中文，1 繁体中文，2 英文

    /**
     * Assigned in onResume; MsgCallBack, the dialog callbacks and sendVersionCheck use it, so they
     * depend on onResume having run once.
     */
    public static BLEManager bleManager;
    // 电池电量
    public static long m_Bat = 0xFFFF;

    private BluetoothDevice mBluetoothDevice;
    private BluetoothAdapter mBluetoothAdapter = null;// 蓝牙适配器
    public static boolean isConnected = false;
    /**
     * firstDetBat, batBack and batCnt smooth the H5S/SPIDERBOT readings in message 20: the first
     * reading is taken as is, later readings within 100 of batBack are accepted, and any other
     * reading is accepted only on its third consecutive arrival.
     */
    private boolean firstDetBat = true;
    private int batNum = 0;
    private long batBack = 0L;
    /**
     * Tick counter shared by every device's polling in message 20, so a count reached on one page
     * carries over when the page changes.
     */
    public int checkBatCnt = 0;
    private int avoidCheckCnt = 0;
    private int batCnt = 0;
    /**
     * Flipped by the change_mode_btn click and passed to HandControlFragment.changeMode together
     * with the new button image.
     */
    boolean handMode = true;


    /**
     * Retries made after message 4; reset to 0 when the failure is finally reported.
     */
    private int connectTimes;
    private ImageView batteryView;


    /**
     * onServiceConnected hands the BLEService from the binder to the BLEManager singleton through
     * init; onServiceDisconnected calls destroy on the same singleton. The same object is passed
     * to bindService in onCreate and to unbindService in onDestroy.
     */
    public static ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BLEService service = ((BLEService.BLEBinder) binder).getService();
            BLEManager.getInstance().init(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("disconnect11 : = ", " 清空通道");
            BLEManager.getInstance().destroy();
        }
    };  // 蓝牙服务
    /**
     * Holds the result of bindService so onDestroy unbinds only when the bind succeeded.
     */
    private boolean serviceBound;

    private int timerCnt = 0;
    /**
     * Set when the user leaves for Wi-Fi settings from the connect tip; onResume clears it and
     * retries the camera with allowToggle false, so the camera is switched on rather than toggled.
     */
    boolean gotoWifi = false;
    /**
     * Set when a camera click had to ask for Wi-Fi permissions; onRequestPermissionsResult repeats
     * the click once if every permission was granted and clears the flag in both outcomes.
     */
    boolean pendingOpenCameraAfterWifiPermission = false;
    /**
     * Camera open/close state is use-case state, not Android View state.
     */
    boolean showCameraFlag = false;  // Camera video mode
    /**
     * dialogPower and viewPower are created once by showLowPowerTip and reused; showPowerTip keeps
     * the tip from showing again until a higher reading in message 86 or 104, or setBatteryState,
     * clears it.
     */
    private AlertDialog dialogPower;
    private View viewPower;
    boolean showPowerTip = false;



    /**
     * Order matters here: the bindings must exist before initView, initView must run before
     * setListener and setTabSelection because both use the views it stores, and the handler and
     * ticker are created here but the ticker only starts in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CutoutUtils.setCutoutBackgroundBlack(getWindow());
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content area and the drawer panel are bound separately from subtrees of the same
        // root, so contentBinding and leftBinding point into the view tree owned by binding.
        contentBinding = BaseContentBinding.bind(binding.getRoot().findViewById(R.id.base_content_root));
        leftBinding = BaseLeftBinding.bind(binding.getRoot().findViewById(R.id.ll_left));
        versionTv = findViewById(R.id.app_version_tv);
        versionTv.setText(getAppVersionText());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHigh = dm.heightPixels;
        MyApplication.getInstance().addActivity(this);
        initView();


        mHandler = new Handler(new MsgCallBack());
        // Each tick posts message 20 to the handler, which drives battery and distance polling;
        // the ticker is started in onStart and stopped in onStop and onDestroy, so polling only
        // runs between onStart and onStop.
        mainLoopTicker = new LifecycleTicker(mHandler, 50, () -> mHandler.sendEmptyMessage(20));
        // 获得蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without an adapter only a toast is shown; the rest of onCreate still runs.
        if (mBluetoothAdapter == null) {
            ToastUtils.makeText(this, R.string.aboutus);
        } else {
            mBluetoothAdapter.isEnabled();
        }
        createSDCardDir();
        // languageType comes from the first configured locale's tag: "zh-Hans-CN" or "zh-CN" gives
        // 0, the listed Hong Kong and Taiwan forms or any tag containing "zh-Hant" give 1, and
        // anything else gives 2. For example "zh-Hant-TW" gives 1, while "en-US" and a bare "zh"
        // give 2.
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        String language = locale.toLanguageTag();
        if (language.equals("zh-Hans-CN") || language.equals("zh-CN")) {
            languageType = 0;
        } else if (language.equals("zh_HK")|| language.equals("zh-Hant-HK") ||
                language.equals("zh-TW")||language.equals("zh-Hant-TW") ||
                language.contains("zh-Hant") ) {
            languageType = 1;
        } else {
            languageType = 2;
        }
        // The return value is not used here; the Bluetooth button calls the same helper again and
        // stops there if it returns false.
        PermissionUtils.mayRequestLocation(this);
        /*设置侧边栏宽度和监听器*/
        setLeftMenuWidth();
        setListener();
        // Shows the page for id 0, or H5S if 0 matches no device, so a page exists before onResume
        // replaces it with the saved or first-launch choice.
        setTabSelection(0);

        // Start and bind the Bluetooth service.
        final Intent intent = new Intent(this, BLEService.class);
        // The service is both started and bound; a started service keeps running after the last
        // client unbinds, so the BLE service outlives this binding until it is stopped.
        startService(intent);
        serviceBound = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        // Results come through MsgCallBack.
        BLEManager.getInstance().register(this);
    }


    /**
     * Rereads the real connection state from BLEManager, because it can change while the activity
     * is in the background, then restores the persisted device; connected or not, a returning
     * launch enters the saved device, and only the first launch opens the drawer on H5S.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bleManager = BLEManager.getInstance();
        if (bleManager.isConnected()) {
            isConnected = true;
            bluetoothBtn.setBackgroundResource(R.drawable.connect);
        } else {
            isConnected = false;
            bluetoothBtn.setBackgroundResource(R.drawable.disconnect);
        }
        setBluetoothAnima(isConnected); // 开启或是 关闭 动画
        cardChoosed = deviceSelectionStore.load().id();

        // isFirstOpen writes false on its first call, so only the first onResume after
        // installation passes -1 to enterView.
        if (!isFirstOpen()) {
            if (isConnected) {
                enterView(cardChoosed);
            } else {
                enterView(cardChoosed);
            }
        } else {
            enterView(-1);
        }
        // Reached after returning from the Wi-Fi settings opened by showWifiConnectTip; the flag
        // is cleared first so a later resume does not retry again.
        if (gotoWifi) {
            gotoWifi = false;
            showCameraIfConnectedToEsp32(false);
        }
    }

    public static boolean controlMode = false;

    /**
     * The listener is added here and removed in onStop, so BLE events reach the handler only while
     * the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        BLEManager.getInstance().addEventListener(bleEventListener);
        mainLoopTicker.start();
    }

    @Override
    protected void onStop() {
        BLEManager.getInstance().removeEventListener(bleEventListener);
        mainLoopTicker.stop();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 在应用文件目录中创建动作文件夹
     */
    private void createSDCardDir() {
        // mkdirs creates missing parent folders, so the second call normally finds xArm/actions
        // already present; FOLDER_NAME is assigned whether or not creation succeeded.
        String xArmPath = getFilesDir() + "/xArm";
        File xArmDir = new File(xArmPath);
        if (!xArmDir.exists()) {
            try {
                xArmDir.mkdirs();
            } catch (Exception e) {
                Log.i("error3", e.toString());
            }
        }
        String actionsPath = getFilesDir() + "/xArm/actions";
        File actionfile = new File(actionsPath);
        if (!actionfile.exists()) {
            try {
                actionfile.mkdirs();
            } catch (Exception e) {
                Log.i("error3", e.toString());
            }
        }

        FOLDER_NAME = getFilesDir() + "/xArm/actions";

    }

    /**
     * -1 means first launch: H5S is shown and the drawer opened so the user can pick a product.
     * Any other id that matches no device falls back to H5S, and the drawer is closed if open.
     */
    private void enterView(int EnterNum) {
        if (EnterNum == -1) {
            selectDevice(Device.H5S);
            drawerLayout.openDrawer(llLeft);
        } else {
            selectDevice(Device.fromIdOrDefault(EnterNum, Device.H5S));
            if (drawerLayout.isDrawerOpen(llLeft)) {
                drawerLayout.closeDrawer(llLeft);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // The registry, store and navigator are created before the catalog because
        // createDeviceCatalog looks up each card's DevicePage in devicePages; the navigator places
        // device fragments into R.id.layout_content.
        devicePages = new DevicePageRegistry();
        deviceSelectionStore = new DeviceSelectionStore(this);
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), devicePages, R.id.layout_content);
        mContentLayout = contentBinding.layoutContent;
        toolbarLayout = contentBinding.rl;
        fragmentContainer = contentBinding.llfragment;
        llLeft = leftBinding.llLeft;        //侧边栏
        leftMenu = contentBinding.ivMenu;     //页面左上角的图片
        drawerLayout = binding.drawerLayout; // 侧边栏
        categoryCatalogScroll = leftBinding.categoryCatalogScroll;
        deviceCatalogScroll = leftBinding.deviceCatalogScroll;
        categoryListContainer = leftBinding.categoryListContainer;
        deviceSectionsContainer = leftBinding.deviceSectionsContainer;
        // The catalog is built before the scroll linkage so the section views exist when the
        // listeners start reporting scroll positions.
        createDeviceCatalog();
        setupDeviceCatalogLinkage();
        leftBinding.drawerContactButton.setOnClickListener(this);
        setBtn = contentBinding.setBtn;
        setBtn.setOnClickListener(this);
        contactBtn = contentBinding.contactButton;
        contactBtn.setOnClickListener(this);
        bluetoothBtn = contentBinding.bluetoothBtn;
        bluetoothBtn.setOnClickListener(this);
        cameraBtn = contentBinding.cameraOpen;
        cameraBtn.setOnClickListener(this);
        extensionBtn = contentBinding.extensionBtn;
        extensionBtn.setOnClickListener(this);
        curBatTv = contentBinding.batText;
        batteryView = contentBinding.batView;
        tv_model = contentBinding.tvModel;

        // scanBtn and modeChangeBtn are assigned last, but viewChanged and viewChangeButtons use
        // them, so no device may be selected until initView returns.
        scanBtn = contentBinding.scanBtn;
        scanBtn.setOnClickListener(this);
        modeChangeBtn = contentBinding.changeModeBtn;
        modeChangeBtn.setOnClickListener(this);
    }

    /**
     * 设置左侧边栏宽度为屏幕宽度
     */
    private void setLeftMenuWidth() {
        // Sizes the drawer panel to the full screen width and height from GetScreen, so the open
        // drawer covers the content that onDrawerSlide pushes aside.
        ViewGroup.LayoutParams layoutParams = llLeft.getLayoutParams();
        new GetScreen(this).getScreenWidth();
        new GetScreen(this).getScreenHeight();
        layoutParams.width = new GetScreen(this).getScreenWidth();
        layoutParams.height = new GetScreen(this).getScreenHeight();
        llLeft.setLayoutParams(layoutParams);
    }

    /**
     * Returns true only for landscape; portrait and an undefined orientation both give false.
     */
    public boolean isScreenChange() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息

        int ori = mConfiguration.orientation; //获取屏幕方向

        if (ori == Configuration.ORIENTATION_LANDSCAPE) {

            return true;

        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {

            return false;
        }
        return false;
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        // Locked closed so an edge swipe cannot open the drawer; it opens only through iv_menu or
        // enterView(-1). onDrawerOpened unlocks it so the user can swipe it shut, and
        // onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The content child slides right by drawerWidth × slideOffset and shrinks to 1 −
                // 0.1 × slideOffset; for a 1080 px drawer at offset 0.5 it moves 540 px and scales
                // to 0.95, and fully open it scales to 0.9.
                View mContent = drawerLayout.getChildAt(0);
                final float scale = 1 - 0.1f * slideOffset;
                mContent.setTranslationX((int) (drawerView.getWidth() * slideOffset));
                mContent.setScaleX(scale);
                mContent.setScaleY(scale);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // On each open, the category tabs and product panel jump to the category of the
                // page on screen.
                showCategoryForCurrentDevice(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
        leftMenu.setOnClickListener(this);
    }

    /**
     * Prefixes "V" to the package's versionName; if the package lookup fails the text becomes
     * "V1.0".
     */
    private String getAppVersionText() {
        PackageManager packageManager = getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0";
        }
        return "V" + versionName;
    }

    /**
     * Builds the category navigation and the grouped product catalog from the Device navigation model.
     */
    private void createDeviceCatalog() {
        // Clearing the views, maps and selectedCategory lets a rebuild start fresh; with
        // selectedCategory null, the selectCategory call at the end sees a change and restyles
        // every tab.
        categoryListContainer.removeAllViews();
        deviceSectionsContainer.removeAllViews();
        categoryViews.clear();
        categorySections.clear();
        productCardViews.clear();
        selectedCategory = null;
        LayoutInflater inflater = getLayoutInflater();
        // Each category yields one tab in the left list and one titled section with a card grid in
        // the product panel; a tab click selects the category and scrolls the panel to its
        // section.
        for (DeviceCategory category : DeviceCategory.values()) {
            TextView categoryView = (TextView) inflater.inflate(
                    R.layout.item_device_category, categoryListContainer, false);
            categoryView.setText(category.titleRes());
            categoryView.setOnClickListener(v -> selectCategory(category, true));
            categoryListContainer.addView(categoryView);
            categoryViews.put(category, categoryView);

            View section = inflater.inflate(R.layout.item_device_section, deviceSectionsContainer, false);
            TextView title = section.findViewById(R.id.section_title);
            LinearLayout grid = section.findViewById(R.id.device_grid);
            title.setText(category.titleRes());
            addDeviceRows(grid, category.devices());
            deviceSectionsContainer.addView(section);
            categorySections.put(category, section);
        }
        showCategoryForCurrentDevice(false);
    }

    /**
     * Groups product cards into exactly two columns and leaves one placeholder when the count is odd.
     */
    private void addDeviceRows(LinearLayout grid, Device[] devices) {
        // Cards get 7 dp on each side and 14 dp below, all with equal weight. With five devices
        // the rows are (0,1), (2,3) and (4, placeholder), so the last card keeps half the row
        // width.
        int gap = DisplayUtils.dp2px(this, 7);
        int margin = DisplayUtils.dp2px(this, 14);
        int cardHeight = getResources().getDimensionPixelSize(R.dimen.device_catalog_card_height);
        for (int i = 0; i < devices.length; i += 2) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            addDeviceCard(row, devicePages.get(devices[i]), cardHeight, gap, margin);
            if (i + 1 < devices.length) {
                addDeviceCard(row, devicePages.get(devices[i + 1]), cardHeight, gap, margin);
            } else {
                Space placeholder = new Space(this);
                // The Space has zero width, weight 1 and the card margins, so it takes exactly the
                // slot an absent second card would have used.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 1, 1f);
                params.setMargins(gap, 0, gap, margin);
                row.addView(placeholder, params);
            }
            grid.addView(row);
        }
    }

    /**
     * Creates one image-and-label product card bound to its Device navigation entry.
     */
    private void addDeviceCard(LinearLayout row, DevicePage page, int cardHeight, int gap, int margin) {
        // The card's tag is its DevicePage, which onClick checks first; productCardViews keeps the
        // card by device so selectProductCard can restyle it.
        ItemProductCardBinding cardBinding = ItemProductCardBinding.inflate(getLayoutInflater(), row, false);
        CardView card = cardBinding.getRoot();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, cardHeight, 1f);
        params.setMargins(gap, 0, gap, margin);
        card.setLayoutParams(params);
        card.setTag(page);
        card.setOnClickListener(this);
        cardBinding.productName.setText(page.productName);
        ProductImageLoader.load(this, cardBinding.productImage, page.imagePath);
        productCardViews.put(page.device, card);
        row.addView(card);
    }

    /**
     * Maps the retained CurrentEquipment value to the category defined by the navigation model.
     */
    private void showCategoryForCurrentDevice(boolean scrollToDevice) {
        // An id in CurrentEquipment that matches no device falls back to H5S and its category.
        Device device = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        selectCategory(DeviceCategory.forDevice(device), scrollToDevice);
    }

    /**
     * Keeps category and card scrolling independent until the user drags the product panel itself.
     */
    private void setupDeviceCatalogLinkage() {
        // Only finger dragging on the product panel may hand control back to category auto-scroll.
        deviceCatalogScroll.setOnTouchListener((v, event) -> {
            // A finger touch on the product panel ends any category navigation in flight: the flag
            // is cleared and the generation bumped so pending scroll callbacks exit; returning
            // false lets the ScrollView handle the touch as usual.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                categoryNavigationInProgress = false;
                categoryNavigationGeneration++;
            }
            return false;
        });
        // During a programmatic scroll started by a tab click, scroll positions are ignored so the
        // clicked tab stays highlighted.
        deviceCatalogScroll.setOnScrollChangeListener((v, scrollX, scrollY, oldX, oldY) -> {
            if (!categoryNavigationInProgress) {
                updateCategoryFromDeviceScroll(scrollY);
            }
        });
    }

    /**
     * Selects the last category whose section top has reached the sticky header region.
     */
    private void updateCategoryFromDeviceScroll(int scrollY) {
        // The detection line sits 40 dp below the top of the visible area. With section tops 0,
        // 600 and 1200 px and 40 dp equal to 105 px, scrollY 520 gives a line at 625, so the
        // second category is chosen and the walk stops at the third. If the first section is
        // missing, the first category stays chosen.
        DeviceCategory activeCategory = DeviceCategory.values()[0];
        int sectionDetectionLine = scrollY + DisplayUtils.dp2px(this, 40);
        for (DeviceCategory category : DeviceCategory.values()) {
            View section = categorySections.get(category);
            if (section == null || section.getTop() > sectionDetectionLine) {
                break;
            }
            activeCategory = category;
        }
        // A short final section can never move its title below the top. Once the content reaches the
        // bottom, the last category is therefore the only remaining unambiguous active section.
        View content = deviceCatalogScroll.getChildAt(0);
        // The 1 px tolerance absorbs rounding: content 2000 px tall in an 800 px viewport counts
        // as bottom from scrollY 1199, since 1199 + 800 ≥ 1999.
        boolean reachedBottom = content != null
                && scrollY + deviceCatalogScroll.getHeight() >= content.getHeight() - 1;
        if (reachedBottom) {
            DeviceCategory[] categories = DeviceCategory.values();
            activeCategory = categories[categories.length - 1];
        }
        selectCategory(activeCategory, false);
    }

    /**
     * A null category is ignored. Styling is redone only when the category changes, but the scroll
     * runs whenever navigateToDevice is true, so clicking the tab that is already selected still
     * scrolls back to its section.
     */
    private void selectCategory(DeviceCategory category, boolean navigateToDevice) {
        if (category == null) {
            return;
        }
        if (selectedCategory != category) {
            selectedCategory = category;
            for (Map.Entry<DeviceCategory, TextView> entry : categoryViews.entrySet()) {
                boolean selected = entry.getKey() == category;
                TextView categoryView = entry.getValue();
                categoryView.setBackgroundResource(selected
                        ? R.drawable.device_category_selected
                        : android.R.color.transparent);
                categoryView.setTextColor(ContextCompat.getColor(this, selected
                        ? R.color.device_category_selected_text
                        : R.color.device_category_text));
                categoryView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
            ensureCategoryVisible(category);
        }
        if (navigateToDevice) {
            View section = categorySections.get(category);
            if (section != null) {
                scrollToCategory(category, section);
            }
        }
    }

    /**
     * Scrolls the product panel to the section of the clicked category.
     */
    private void scrollToCategory(DeviceCategory category, View section) {
        // The flag silences scroll-driven highlighting, and the generation number identifies this
        // navigation; posting delays the work until the views have been laid out so section tops
        // are real.
        categoryNavigationInProgress = true;
        int generation = ++categoryNavigationGeneration;
        deviceCatalogScroll.post(new Runnable() {
            @Override
            public void run() {
                if (generation != categoryNavigationGeneration) {
                    return;
                }
                View content = deviceCatalogScroll.getChildAt(0);
                // The target is capped at the furthest the panel can scroll: content 2000 px and
                // viewport 800 px give a maximum of 1200, so a section top of 1500 becomes a
                // target of 1200. Without a content child the section top is used unchanged.
                int maxScroll = content == null
                        ? section.getTop()
                        : Math.max(0, content.getHeight() - deviceCatalogScroll.getHeight());
                int target = Math.min(section.getTop(), maxScroll);
                deviceCatalogScroll.smoothScrollTo(0, target);
                waitForCategoryScrollEnd(category, generation, target, deviceCatalogScroll.getScrollY(), 0);
            }
        });
    }

    /**
     * Polls the panel every 50 ms until it is within 1 px of the target or has stayed still for
     * two samples in a row. For a clamped scroll resting at 1180 with target 1200, the samples
     * read 1180, 1180, 1180, so the stable count goes 0, 1, 2 and the loop ends; then the flag is
     * cleared and the clicked category reselected.
     */
    private void waitForCategoryScrollEnd(DeviceCategory category,
                                          int generation,
                                          int target,
                                          int previousY,
                                          int stableCount) {
        deviceCatalogScroll.postDelayed(() -> {
            if (generation != categoryNavigationGeneration) {
                return;
            }
            int currentY = deviceCatalogScroll.getScrollY();
            // A bottom-clamped scroll may never touch the requested target. Detect the real end by
            // two stable samples so scroll-event highlighting cannot override the clicked category.
            int nextStableCount = currentY == previousY ? stableCount + 1 : 0;
            if (Math.abs(currentY - target) > 1 && nextStableCount < 2) {
                waitForCategoryScrollEnd(category, generation, target, currentY, nextStableCount);
                return;
            }
            categoryNavigationInProgress = false;
            selectCategory(category, false);
        }, 50);
    }

    /**
     * Posted so the tab's position is known after layout. The category list scrolls only as far as
     * needed: with the viewport at 0–500 and the tab bottom at 620, it scrolls to 120; a tab above
     * the viewport is aligned to the top.
     */
    private void ensureCategoryVisible(DeviceCategory category) {
        TextView categoryView = categoryViews.get(category);
        if (categoryView == null) {
            return;
        }
        categoryCatalogScroll.post(new Runnable() {
            @Override
            public void run() {
                int viewportTop = categoryCatalogScroll.getScrollY();
                int viewportBottom = viewportTop + categoryCatalogScroll.getHeight();
                if (categoryView.getTop() < viewportTop) {
                    categoryCatalogScroll.smoothScrollTo(0, categoryView.getTop());
                } else if (categoryView.getBottom() > viewportBottom) {
                    categoryCatalogScroll.smoothScrollTo(0,
                            categoryView.getBottom() - categoryCatalogScroll.getHeight());
                }
            }
        });
    }

    /**
     * Applies the existing selected tile treatment to only the current product card.
     */
    private void selectProductCard(Device device) {
        // Every card is restyled, and only the card for the given device gets the selected colors;
        // if the device has no card, none are highlighted.
        for (Map.Entry<Device, CardView> entry : productCardViews.entrySet()) {
            boolean selected = entry.getKey() == device;
            CardView card = entry.getValue();
            card.setCardBackgroundColor(ContextCompat.getColor(this, selected
                    ? R.color.device_card_selected_background
                    : R.color.device_card_unselected_background));
            TextView productName = card.findViewById(R.id.product_name);
            productName.setTextColor(ContextCompat.getColor(this, selected
                    ? R.color.device_card_selected_text
                    : R.color.black));
            card.setSelected(selected);
        }
    }

    @Override
    public void onClick(View view) {
        // Product cards carry a DevicePage tag and return here; MECHDOG_AI asks for the arm form
        // before opening its page, every other card opens directly.
        Object tag = view.getTag();
        if (tag instanceof DevicePage) {
            DevicePage devicePage = (DevicePage) tag;
            if (devicePage.device == Device.MECHDOG_AI) {
                showMechDogAiFormDialog();
            } else {
                openProductPage(devicePage.device);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.bluetooth_btn:   //蓝牙连接
                // 如果6.0以上版本，请求位置许可
                if (!PermissionUtils.mayRequestLocation(this)) {
                    return;
                }

                if (mBluetoothAdapter.isEnabled()) {
                    // When already connected, the button offers to disconnect; confirming sets
                    // handDisconnect before calling bleManager.stop().
                    if (isConnected) {
                        NormalDialog.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2,
                                getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect),
                                false, new NormalDialog.OnNormalDialogtClickListener() {
                                    @Override
                                    public void onNormalDialogClick(boolean isSure) {
                                        if (isSure) {
                                            handDisconnect = true;
                                            bleManager.stop();
                                        }
                                    }
                                }).showDialog();
                    } else {
                        // The search dialog is half the screen wide and 7/8 tall. The chosen
                        // device is kept in mBluetoothDevice for message 5 to reconnect to; the
                        // page switches by device name only if connect returns true, while the
                        // connecting toast shows either way.
                        SearchDeviceDialog.createDialog(MainActivity.this,
                                screenWidth / 2,
                                screenHigh * 7 / 8,
                                new SearchDeviceDialog.OnDeviceSelectedListener() {
                                    @Override
                                    public void onDeviceSelected(BluetoothDevice device) {
                                        mBluetoothDevice = device;
                                        handDisconnect = false;
                                        if (bleManager.connect(device)) {
                                            switchToBluetoothDevicePage(bleManager.getDeviceName());
                                        }

                                        ToastUtils.makeText(MainActivity.this, R.string.bluetooth_state_connecting);
                                    }
                                }

                        ).showDialog();
                    }
                } else {
                    // 没有开启蓝牙
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    // Bluetooth is off: the system Bluetooth settings are opened and nothing here
                    // waits for a result.
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                }
                break;
            case R.id.contact_button:  //联系我们
                // The contact dialog takes screenWidth / 1.4 by screenHigh / 1.2, truncated to
                // whole pixels; a 2400×1080 screen gives 1714×900.
                ContactDialog.createDialog(this,
                        (int)(screenWidth/1.4),
                        (int)(screenHigh/1.2))
                        .showDialog();

                break;
            case R.id.drawer_contact_button:
                ContactDialog.createDialog(this,
                                (int)(screenWidth/1.4),
                                (int)(screenHigh/1.2))
                        .showDialog();
                break;
            case R.id.camera_open:
                handleCameraOpenClick();
                break;
            case R.id.change_mode_btn:
                // The button image and handMode flip together. requirePage throws
                // IllegalStateException if the UHAND page has not been opened, and the button is
                // shown only for pages whose modeToggleVisible is true.
                if (handMode) {
                    modeChangeBtn.setBackground(getDrawable(R.drawable.handmode));
                    handMode = false;
                } else {
                    modeChangeBtn.setBackground(getDrawable(R.drawable.pressmode));
                    handMode = true;
                }
                requirePage(Device.UHAND, HandControlFragment.class).changeMode(handMode);
                break;
            case R.id.extension_btn:
                // Ignored unless a MechDog or MechDog AI page is current.
                if (isCurrentMechDog()) {
                    requireCurrentMechDogPage().mechdogExtensionSet();
                }
                break;
            case R.id.iv_menu:         //打开左侧边栏
                onLeftMenuBtn(leftMenu);
                break;
            case R.id.set_btn:         //设置按钮
                // The settings dialog is screenWidth / 5 + 30 px wide and full height; every
                // choice dismisses it before opening the next dialog, and choice 4 only dismisses
                // it.
                setWindow = SetDialog.createDialog(MainActivity.this,
                        screenWidth / 5 + 30,
                        screenHigh,
                        new SetDialog.OnSetDialogtClickListener() {
                            @Override
                            public void onSetDialogClick(int which) {
                                switch (which) {
                                    case 1: //控制模式
                                        setWindow.dismiss();
                                        ControlModeDialog.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2 + 30, new ControlModeDialog.OnControlModeClickListener() {
                                            @Override
                                            public void onControlModeClick(boolean isSure, boolean whichMode) {
                                                if (isSure) {
                                                    // controlMode changes only when the dialog is
                                                    // confirmed; cancelling keeps the previous value.
                                                    controlMode = whichMode;
                                                }
                                            }
                                        }).showDialog();
                                        break;

                                    case 2://工作模式
                                        setWindow.dismiss();
                                        WorkModeDialog.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2, new WorkModeDialog.OnWorkModelickListener() {
                                            @Override
                                            public void onWorkModeClick(int whichMode) {
                                                // Picking the mode that is already active does
                                                // nothing. A new mode refreshes RoboSoulFragment and
                                                // the header text; a value outside 0–2 is stored but
                                                // leaves the header unchanged.
                                                if (workMode != whichMode) {
                                                    workMode = whichMode;
                                                    RoboSoulFragment.UpdateView();
                                                    switch (workMode) {
                                                        case 0:
                                                            tv_model.setText(R.string.normal_mode);
                                                            break;
                                                        case 1:
                                                            tv_model.setText(R.string.football_mode);
                                                            break;
                                                        case 2:
                                                            tv_model.setText(R.string.fight_mode);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }).showDialog();
                                        break;
                                    case 3://恢复出厂设置
                                        setWindow.dismiss();
                                        // SPIDERBOT gets its own restore dialog and the break
                                        // skips the RoboSoul dialog; every other device uses the
                                        // RoboSoul dialog, and both call updateButtonText on
                                        // confirm.
                                        if (cardChoosed == Device.SPIDERBOT.id()) {
                                            RestoreDialogSpiderbot.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2, getString(R.string.reset), getString(R.string.restore_factory_tips), false, isOK -> {
                                                if (isOK) updateButtonText();
                                            }).showDialog();
                                            break;
                                        }
                                        RestoreDialogRoboSoul.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2, getString(R.string.reset), getString(R.string.restore_factory_tips), false, new RestoreDialogRoboSoul.OnRestoreDialogtClickListener() {
                                            @Override
                                            public void onRestoreDialogClick(boolean isSure) {
                                                if (isSure) {
                                                    updateButtonText();
                                                }
                                            }
                                        }).showDialog();
                                        break;
                                    case 4: //关于产品
                                        setWindow.dismiss();
                                        break;
                                    case 5:
                                        setWindow.dismiss();
                                        ContactDialog.createDialog(MainActivity.this,
                                                (int)(screenWidth/1.4),
                                                (int)(screenHigh/1.2))
                                                .showDialog();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                setWindow.showDialog();
                break;
        }

    }

    /**
     * cardChoosed is set and persisted before selectDevice, so the next onResume restores this
     * device.
     */
    private void openProductPage(Device device) {
        cardChoosed = device.id();
        deviceSelectionStore.save(device);
        selectDevice(device);
        if (drawerLayout.isDrawerOpen(llLeft)) {
            drawerLayout.closeDrawer(llLeft);
        }
    }

    /**
     * Opens the MechDog AI form first. Both outcomes select the already-registered page.
     */
    private void showMechDogAiFormDialog() {
        // The two options start disabled and get their listeners only after 250 ms and only if the
        // dialog is still showing, so a dialog dismissed sooner never opens a page. The window is
        // made transparent and 68% of the screen width.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_mechdog_ai_form, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        View withoutArmOption = dialogView.findViewById(R.id.mechdog_without_arm_option);
        View withArmOption = dialogView.findViewById(R.id.mechdog_with_arm_option);
        // The options stay disabled for the first 250 ms after the dialog is shown.
        withoutArmOption.setEnabled(false);
        withArmOption.setEnabled(false);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout((int) (screenWidth * 0.68F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialogView.postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            withoutArmOption.setEnabled(true);
            withoutArmOption.setOnClickListener(view -> openMechDogAiPage(dialog, false));
            withArmOption.setEnabled(true);
            withArmOption.setOnClickListener(view -> openMechDogAiPage(dialog, true));
        }, 250);
    }

    /**
     * openProductPage must run first: it updates CurrentEquipment through viewChanged, and
     * requireCurrentMechDogPage throws when the current page is not a MechDog page.
     */
    private void openMechDogAiPage(AlertDialog dialog, boolean withArm) {
        openProductPage(Device.MECHDOG_AI);
        requireCurrentMechDogPage().setArmAttached(withArm);
        dialog.dismiss();
    }

    /**
     * Sets the static reset flag of the fragment class that matches the current device and work
     * mode; workMode -1 is treated as normal mode, and devices other than H5S and SPIDERBOT are
     * left alone.
     */
    public void updateButtonText() {
        if (cardChoosed == Device.H5S.id()) {
            switch (workMode) {
                case -1:
                case 0:
                    RoboSoulFragmentNormal.data_reset1 = true;
                    break;
                case 1:
                    RoboSoulFragmentFootBall.data_reset2 = true;
                    break;
                case 2:
                    RoboSoulFragmentFight.data_reset3 = true;
                    break;
            }
        } else if (cardChoosed == Device.SPIDERBOT.id()) {
            SpiderbotFragment.data_reset4 = true;
        }
    }

    /**
     * Opens the drawer only when it is closed, so repeated taps cause no extra animation.
     */
    public void onLeftMenuBtn(View view) {
        if (!drawerLayout.isDrawerOpen(llLeft)) {
            drawerLayout.openDrawer(llLeft);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public static int cardChoosed = 0; //界面选择的设备
    private ImageButton scanBtn;
    private ImageButton modeChangeBtn;

    /**
     * Selects a page by numeric id, falling back to H5S; it neither persists the choice nor
     * changes cardChoosed.
     */
    public void setTabSelection(int position) {
        selectDevice(Device.fromIdOrDefault(position, Device.H5S));
    }

    /**
     * The camera is switched off before navigation because setCameraVideoShow routes by
     * CurrentEquipment, which still names the old page here; viewChanged then sets the new id.
     */
    private void selectDevice(Device device) {
        if (CurrentEquipment != device.id() && showCameraFlag) {
            setCameraVideoShow(false);
        }
        fragmentNavigator.show(device);
        viewChanged(device);
    }

    /**
     * A name that matches no device leaves the current page alone. When the name maps to the base
     * MechDog or MiniHexa and the matching variant page is open, the variant is kept so the user's
     * choice is not replaced.
     */
    private void switchToBluetoothDevicePage(String bluetoothDeviceName) {
        Device device = Device.fromBluetoothName(bluetoothDeviceName);
        if (device == null) {
            return;
        }
        Device currentDevice = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        if (device == Device.MECHDOG && currentDevice == Device.MECHDOG_AI) {
            // Once Bluetooth identifies a MechDog, keep the AI route if it is the page currently open.
            device = Device.MECHDOG_AI;
        } else if (device == Device.MINIHEXA && currentDevice == Device.MINIHEXA_PRO) {
            // Once Bluetooth identifies a MiniHexa, keep the extended route if it is the page currently open.
            device = Device.MINIHEXA_PRO;
        }
        cardChoosed = device.id();
        deviceSelectionStore.save(device);
        selectDevice(device);
        if (drawerLayout.isDrawerOpen(llLeft)) {
            drawerLayout.closeDrawer(llLeft);
        }
    }


    /**
     * CurrentEquipment is set first so everything that reads it afterwards sees the new page. The
     * category tab scrolls into view only when the drawer is open.
     */
    private void viewChanged(Device device) {
        CurrentEquipment = device.id();

        viewChangeButtons(device);
        DevicePage devicePage = devicePages.get(device);
        fragmentContainer.setBackgroundResource(devicePage.contentBackgroundRes);
        toolbarLayout.setBackgroundColor(getResources().getColor(devicePage.toolbarColorRes));

        selectCategory(DeviceCategory.forDevice(device), drawerLayout.isDrawerOpen(llLeft));
        selectProductCard(device);

        // 蓝牙图标
        if (devicePage.bluetoothReflectsConnection && !isConnected) {
            bluetoothBtn.setBackgroundResource(R.drawable.disconnect);
        } else {
            bluetoothBtn.setBackgroundResource(R.drawable.connect);
        }

        modeChangeBtn.setVisibility(devicePage.modeToggleVisible ? View.VISIBLE : View.GONE);
        cameraBtn.setVisibility(devicePage.cameraVisible ? View.VISIBLE : View.GONE);
        extensionBtn.setVisibility(devicePage.extensionVisible ? View.VISIBLE : View.GONE);
        extensionBtn.setBackgroundResource(R.drawable.set2);
        if (device == Device.H5S) {   // 工作模式
            // workMode -1 or 0 shows normal, 1 football, and any other value fight.
            tv_model.setText(workMode <= 0
                    ? R.string.normal_mode
                    : workMode == 1 ? R.string.football_mode : R.string.fight_mode);
        } else if (device == Device.MINIBALAN) {
            // The balance page sets its own title; the call is posted so it runs after the current
            // message. If the fragment is not found, the header keeps its old text.
            BalanceCarHomePageFragment fragment = findPage(Device.MINIBALAN, BalanceCarHomePageFragment.class);
            if (fragment != null) {
                mContentLayout.post(fragment::setTitle);
            }
        } else {
            tv_model.setText(devicePage.titleRes);
        }
    }

    /**
     * Updates the header title selected by the currently visible page.
     */
    @Override
    public void setTitle(int titleRes) {
        tv_model.setText(titleRes);
    }

    /**
     * Returns null when the navigator has no fragment of that type for the device.
     */
    private <T extends Fragment> T findPage(Device device, Class<T> type) {
        return fragmentNavigator.find(device, type);
    }

    /**
     * Throws IllegalStateException naming the device when its page has not been opened; several
     * MsgCallBack cases call this, so a message for such a device throws on the handler's thread.
     */
    private <T extends Fragment> T requirePage(Device device, Class<T> type) {
        T fragment = findPage(device, type);
        if (fragment == null) {
            throw new IllegalStateException(device + " page has not been opened");
        }
        return fragment;
    }

    private boolean isCurrentMechDog() {
        Device device = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        return device == Device.MECHDOG || device == Device.MECHDOG_AI;
    }

    /**
     * Returns the current device only when it is MECHDOG or MECHDOG_AI, otherwise null; both share
     * MechDogControlFragment.
     */
    private Device currentMechDogDevice() {
        Device device = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        return device == Device.MECHDOG || device == Device.MECHDOG_AI ? device : null;
    }

    @Nullable
    private MechDogControlFragment findCurrentMechDogPage() {
        Device device = currentMechDogDevice();
        return device == null ? null : findPage(device, MechDogControlFragment.class);
    }

    /**
     * Throws when the current page is not a MechDog variant, before requirePage checks that the
     * fragment exists.
     */
    private MechDogControlFragment requireCurrentMechDogPage() {
        Device device = currentMechDogDevice();
        if (device == null) {
            throw new IllegalStateException("Current page is not a MechDog page");
        }
        return requirePage(device, MechDogControlFragment.class);
    }

    private boolean isCurrentMiniHexa() {
        Device device = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        return device == Device.MINIHEXA || device == Device.MINIHEXA_PRO;
    }

    /**
     * Returns the current device only when it is MINIHEXA or MINIHEXA_PRO, otherwise null; both
     * share MiniHexaFragment.
     */
    private Device currentMiniHexaDevice() {
        Device device = Device.fromIdOrDefault(CurrentEquipment, Device.H5S);
        return device == Device.MINIHEXA || device == Device.MINIHEXA_PRO ? device : null;
    }

    @Nullable
    private MiniHexaFragment findCurrentMiniHexaPage() {
        Device device = currentMiniHexaDevice();
        return device == null ? null : findPage(device, MiniHexaFragment.class);
    }

    private MiniHexaFragment requireCurrentMiniHexaPage() {
        Device device = currentMiniHexaDevice();
        if (device == null) {
            throw new IllegalStateException("Current page is not a MiniHexa page");
        }
        return requirePage(device, MiniHexaFragment.class);
    }

    /**
     * Shows or hides the toolbar buttons and battery display for the given device.
     */
    private void viewChangeButtons(Device device) {
        // The scan button is hidden on every page and the Bluetooth button shown. Settings appear
        // only for H5S and SPIDERBOT, which also hide the contact button, and the battery icon and
        // text appear for the listed devices.
        int scan = View.INVISIBLE;
        int bluetooth = View.VISIBLE;
        int set = View.INVISIBLE;
        int battery = View.INVISIBLE;
        int contactButton = View.VISIBLE;

        scanBtn.clearAnimation();
        scanBtn.setVisibility(scan);
        bluetoothBtn.setVisibility(bluetooth);
        setBluetoothAnima(isConnected);
        boolean h5Visible = device == Device.H5S || device == Device.SPIDERBOT;
        if (h5Visible) {
            set = View.VISIBLE;
        }

        if (h5Visible || device == Device.MECHDOG || device == Device.MECHDOG_AI || device == Device.MINIAUTO
                || device == Device.MINIAUTO_PRO || device == Device.MINIHEXA || device == Device.MINIHEXA_PRO
                || device == Device.TONYBOT || device == Device.MINIBALAN || device == Device.TANKBOT) {
            battery = View.VISIBLE;
        }
        if (h5Visible) {
            contactButton = View.INVISIBLE;
        }

        contactBtn.setVisibility(contactButton);
        batteryView.setVisibility(battery);
        curBatTv.setVisibility(battery);
        setBtn.setVisibility(set);

    }

    /**
     * Only request code 0 is handled: success is logged, and a refusal is logged and reported with
     * a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e("niubiltiy", "蓝牙已开启");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e("robotapp", "蓝牙开启请求被拒绝");
                        ToastUtils.makeText(this, R.string.refuse_to_open_bluetooth);
                        break;
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if the bind succeeded, stops the ticker and removes every pending handler
        // message so MsgCallBack cannot run after the bindings are cleared; the activity is
        // removed from MyApplication after super.onDestroy.
        if (serviceBound) {
            unbindService(mConnection);
            serviceBound = false;
        }
        mainLoopTicker.stop();
        mHandler.removeCallbacksAndMessages(null);
        BLEManager.getInstance().unregister(this);
        binding = null;
        contentBinding = null;
        leftBinding = null;
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);

    }


    /**
     * The parameter hides the static isConnected field; a fresh animation is loaded on every
     * disconnected call, and a connected call stops any running one.
     */
    public void setBluetoothAnima(boolean isConnected) {
        if (!isConnected) {
            final Animation bluetooth_anim = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(bluetooth_anim);  //开始动画
        } else {
            bluetoothBtn.clearAnimation();
        }

    }

    /**
     * On disconnect, only H5S and SPIDERBOT show the disconnected icon. On a LEARM page, a version
     * still 0 from sendVersionCheck brings up the app-mode tip.
     */
    private void setState(boolean isConnected) {
        if (isConnected) {
            MainActivity.isConnected = true;
            bluetoothBtn.setBackgroundResource(R.drawable.connect);
        } else {
            MainActivity.isConnected = false;
            if (CurrentEquipment == Device.H5S.id() || CurrentEquipment == Device.SPIDERBOT.id()) {
                bluetoothBtn.setBackgroundResource(R.drawable.disconnect);
            } else {
                bluetoothBtn.setBackgroundResource(R.drawable.connect);
            }
            if(CurrentEquipment == Device.LEARM.id()) {
                if (learmServoVersion == 0) {
                    TipDialog.createDialog(MainActivity.this, screenWidth / 2, screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                }
            }

        }
    }


    /**
     * The battery icon, counters and m_Bat are reset only when the battery icon is visible;
     * showPowerTip is cleared in every case so the low-power tip can show again.
     */
    public void setBatteryState() {
        if (batteryView.getVisibility() == View.VISIBLE) {
            batteryView.setImageResource(R.drawable.bat);
            checkBatCnt = 0;
            m_Bat = 0xFFFF;
            firstDetBat = true;
            curBatTv.setText("");
        }
        showPowerTip = false;
    }

    /**
     * Starts a newly loaded refresh animation on the scan button, or clears it when isEnabled is
     * false.
     */
    public void RefreshBtnAnimStart(boolean isEnabled) {
        if (isEnabled) {
            Animation refresh = AnimationUtils.loadAnimation(this, R.anim.refresh_anim);
            scanBtn.startAnimation(refresh);
        } else {
            scanBtn.clearAnimation();
        }
    }

    /**
     * 发送字符串
     */
    public void sendStringCmd(String s) {
        // Checks the static isConnected flag, not BLEManager, so a command is dropped with a toast
        // whenever that flag is false.
        Log.i("robotapp123", s);
        if (!isConnected) {
            ToastUtils.makeText(this, R.string.send_tips_no_connected);
            return;
        }
        BLEManager.getInstance().sendDirect(s);
    }


    /**
     * commit writes synchronously, so the flag is stored before the method returns; the first call
     * returns true and all later calls return false.
     */
    private boolean isFirstOpen() {
        SharedPreferences preferences = getSharedPreferences(
                FIRSTOPEN, Context.MODE_PRIVATE);
        boolean isFirstOpen = preferences.getBoolean("FIRST",true);
        if(isFirstOpen   ) {
            preferences.edit().putBoolean("FIRST",   false).commit();
        }
        return isFirstOpen;
    }



    public void showBattery() {
    }

    /**
     * The tip is 500 × 200 dp. Its button opens Wi-Fi settings and sets gotoWifi so that onResume
     * retries the camera after the user returns.
     */
    private void showWifiConnectTip() {
        View viewWifi = LayoutInflater.from(this).inflate(R.layout.connect_tip_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(viewWifi).create();
        Button conectButton = viewWifi.findViewById(R.id.connect_wifi);
        TextView text = viewWifi.findViewById(R.id.connect_tip);
        conectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWifiSettings();
                dialog.dismiss();
                gotoWifi = true;
            }
        });


        dialog.show();
        Window window = dialog.getWindow();
        int w =  DisplayUtils.dp2px(this,500);
        int h =   DisplayUtils.dp2px(this,200);
        window.setLayout(w, h);
    }

    /**
     * Built once on the first call, reusing the connect tip layout with its text and button
     * relabeled. It shows at 2/3 of the screen width and 3/5 of the height, and only once until
     * showPowerTip is cleared.
     */
    private void showLowPowerTip() {
        if (dialogPower == null) {
            viewPower = LayoutInflater.from(this).inflate(R.layout.connect_tip_layout, null, false);
            TextView textView = viewPower.findViewById(R.id.connect_tip);
            Button button = viewPower.findViewById(R.id.connect_wifi);
            textView.setText(R.string.arduinocar_power_tip);
            button.setText(R.string.ok);
            dialogPower = new AlertDialog.Builder(this).setView(viewPower).create();
            viewPower.findViewById(R.id.connect_wifi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPower.dismiss();
                }
            });
        }
        if (!showPowerTip) {
            showPowerTip = true;
            dialogPower.show();
            Window window = dialogPower.getWindow();
            int w = getResources().getDisplayMetrics().widthPixels;
            int h = getResources().getDisplayMetrics().heightPixels;
            window.setLayout(w * 2 / 3, h * 3 / 5);
        }
    }

    private void grantPermm() {
        ensureWifiNamePermission();
    }

    /**
     * On API 29 and later the Wi-Fi settings panel is tried first; if launching it throws, the
     * full Wi-Fi settings screen is opened instead.
     */
    private void openWifiSettings() {
        Intent wifiIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new Intent(Settings.Panel.ACTION_WIFI)
                : new Intent(Settings.ACTION_WIFI_SETTINGS);
        try {
            startActivity(wifiIntent);
        } catch (Exception e) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    /**
     * Without the permissions, the click is remembered and onRequestPermissionsResult repeats it.
     * With them, a false result from the ESP32 check leads to the Wi-Fi tip.
     */
    private void handleCameraOpenClick() {
        if (!ensureWifiNamePermission()) {
            pendingOpenCameraAfterWifiPermission = true;
            return;
        }
        if (!showCameraIfConnectedToEsp32(true)) {
            showWifiConnectTip();
        }
    }

    /**
     * With location off the user is sent to the location settings and false is returned, so
     * handleCameraOpenClick then also shows the Wi-Fi tip. The SSID must contain "HW_ESP32"
     * (case-sensitive). The new state is !allowToggle || !showCameraFlag: allowToggle false always
     * turns the camera on, and allowToggle true with the camera on turns it off.
     */
    private boolean showCameraIfConnectedToEsp32(boolean allowToggle) {
        if (!isLocationEnabledForWifiName(this)) {
            Toast.makeText(this, "Please enable location service to read WiFi name", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return false;
        }
        WIFI_Name = getWifiName(getApplicationContext());
        if (!WIFI_Name.contains("HW_ESP32")) {
            return false;
        }
        setCameraVideoShow(!allowToggle || !showCameraFlag);
        return true;
    }

    /**
     * The flag is stored even when the current page has no camera. Pages are chosen by
     * CurrentEquipment, and requirePage throws if that page's fragment cannot be found.
     */
    private void setCameraVideoShow(boolean visible) {
        showCameraFlag = visible;
        if (CurrentEquipment == Device.MINIARM.id()) {
            requirePage(Device.MINIARM, MiniArmFragment.class).setVideoShow(visible);
        } else if (isCurrentMechDog()) {
            requireCurrentMechDogPage().setVideoShow(visible);
        } else if (CurrentEquipment == Device.MINIAUTO.id()) {
            requirePage(Device.MINIAUTO, MiniAutoFragment.class).setVideoShow(visible);
        } else if (isCurrentMiniHexa()) {
            requireCurrentMiniHexaPage().setVideoShow(visible);
        } else if (CurrentEquipment == Device.TONYBOT.id()) {
            requirePage(Device.TONYBOT, TonybotFragment.class).setVideoShow(visible);
        } else if (CurrentEquipment == Device.TANKBOT.id()) {
            requirePage(Device.TANKBOT, TankbotFragment.class).setVideoShow(visible);
        } else if (CurrentEquipment == Device.MINIAUTO_PRO.id()) {
            requirePage(Device.MINIAUTO_PRO, MiniAutoProFragment.class).setVideoShow(visible);
        }
    }

    /**
     * On API 33 and later NEARBY_WIFI_DEVICES is needed besides ACCESS_FINE_LOCATION; missing ones
     * are requested with code REQUEST_WIFI_PERMISSION and false is returned, and true means
     * nothing had to be requested.
     */
    private boolean ensureWifiNamePermission() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[0]), REQUEST_WIFI_PERMISSION);
        return false;
    }

    /**
     * Same permission test as ensureWifiNamePermission, but it only reads the state and never asks
     * the user.
     */
    private static boolean hasWifiNamePermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.NEARBY_WIFI_DEVICES)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses LocationManager.isLocationEnabled on API 28 and later and the secure LOCATION_MODE
     * setting before that; any exception, such as a missing setting, counts as disabled.
     */
    private static boolean isLocationEnabledForWifiName(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                return locationManager != null && locationManager.isLocationEnabled();
            }
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)
                    != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Each failure shows a toast with the reason and returns an empty string, including on
     * exceptions, so callers get a non-null result and can call contains on it.
     */
    public static String getWifiName(Context context) {
        try {
            if (!hasWifiNamePermission(context)) {
                Toast.makeText(context, "WiFi permission not granted", Toast.LENGTH_SHORT).show();
                return "";
            }
            if (!isLocationEnabledForWifiName(context)) {
                Toast.makeText(context, "Location service not enabled", Toast.LENGTH_SHORT).show();
                return "";
            }

            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                Toast.makeText(context, "No WIFI Information", Toast.LENGTH_SHORT).show();
                return "";
            }
            if (!wifiManager.isWifiEnabled()) {
                Toast.makeText(context, "WIFI not enabled", Toast.LENGTH_SHORT).show();
                return "";
            }
            String wifiName = getCurrentWifiSsid(context, wifiManager);
            if (wifiName.length() > 0) {
                return wifiName;
            }
            Toast.makeText(context, "WIFI not connected", Toast.LENGTH_SHORT).show();
            return "";
        } catch (Exception e) {
            String message = e.getMessage();
            Toast.makeText(context, message == null ? e.toString() : message, Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    /**
     * On API 31 and later the active network is checked first, then every network, and the first
     * non-empty Wi-Fi SSID wins. Otherwise the older WifiManager connection info is used, accepted
     * only in the CONNECTED or OBTAINING_IPADDR state.
     */
    private static String getCurrentWifiSsid(Context context, WifiManager wifiManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    String activeSsid = getSsidFromNetworkCapabilities(capabilities);
                    Log.i("WifiName", "active network ssid=" + activeSsid);
                    if (activeSsid.length() > 0) {
                        return activeSsid;
                    }
                }

                Network[] networks = connectivityManager.getAllNetworks();
                for (Network network : networks) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    String networkSsid = getSsidFromNetworkCapabilities(capabilities);
                    Log.i("WifiName", "all network ssid=" + networkSsid);
                    if (networkSsid.length() > 0) {
                        return networkSsid;
                    }
                }
            }
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
        Log.i("WifiName", "legacy wifi state=" + state + ", ssid=" + wifiInfo.getSSID());
        if (state != NetworkInfo.DetailedState.CONNECTED
                && state != NetworkInfo.DetailedState.OBTAINING_IPADDR) {
            return "";
        }
        return normalizeWifiSsid(wifiInfo.getSSID());
    }

    /**
     * Returns an empty string for a null or non-Wi-Fi network, below API 29, or when the transport
     * info is not a WifiInfo.
     */
    private static String getSsidFromNetworkCapabilities(NetworkCapabilities capabilities) {
        if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "";
        }
        WifiInfo wifiInfo = capabilities.getTransportInfo() instanceof WifiInfo
                ? (WifiInfo) capabilities.getTransportInfo()
                : null;
        return wifiInfo == null ? "" : normalizeWifiSsid(wifiInfo.getSSID());
    }

    /**
     * Removes every double quote and maps an empty result or "<unknown ssid>" (any case) to an
     * empty string; a quoted "\"HW_ESP32_CAM\"" becomes HW_ESP32_CAM.
     */
    private static String normalizeWifiSsid(String wifiSsid) {
        if (wifiSsid == null) {
            return "";
        }
        String normalized = wifiSsid.replace("\"", "");
        if (normalized.length() == 0 || normalized.equalsIgnoreCase("<unknown ssid>")) {
            return "";
        }
        return normalized;
    }

    /**
     * 申请读写文件权限
     */
    public void verifyStoragePermissions() {
        // Check whether the write storage permission has been granted.
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If the write file permission is not granted, the permission verification pops up.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Both storage permissions are requested together when the write permission is
            // missing.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resets the version to 0, then on a background thread runs 15 rounds; each round still at 0
     * sends the probe and sleeps 200 ms, so the check lasts at most 15 × 200 = 3000 ms. If the
     * version is still 0 afterwards, the BLE connection is stopped.
     */
    public static void sendVersionCheck() {
        learmServoVersion = 0;
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    for (int i = 0; i < 15; i++) {
                        if (learmServoVersion == 0) {
                            byte[] testCmd = new byte[]{(byte) 0x55, (byte) 0x55, 0x02, 0x01};
                            ByteCommand.Builder builder = new ByteCommand.Builder();
                            builder.addCommand(testCmd, 10);
                            bleManager.send(builder.createCommands());
                            Thread.sleep(200);
                        }
                    }
                    if (learmServoVersion == 0) {
                        bleManager.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }.execute();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0) {
                    int readPermission = grantResults[0];
                }
                break;
            case REQUEST_WIFI_PERMISSION:
                // An empty result array, as when the request is cancelled, counts as not granted;
                // any single denial also fails the request.
                boolean allGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted && pendingOpenCameraAfterWifiPermission) {
                    pendingOpenCameraAfterWifiPermission = false;
                    handleCameraOpenClick();
                } else {
                    pendingOpenCameraAfterWifiPermission = false;
                    Toast.makeText(this, "WiFi permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the thread whose looper the Handler took in onCreate; it handles BLE events, ticker
     * ticks and command messages, and returns true for each message.
     */
    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3: // 连接成功
                    Log.d("接收指令", "1: = ");
                    // The page is switched by device name first, so the follow-up branches below
                    // see the updated CurrentEquipment and cardChoosed. The "connected" toast
                    // appears only when neither noShowConnect nor isConnected is set; otherwise
                    // the recovery toast shows and noShowConnect is cleared.
                    switchToBluetoothDevicePage(bleManager.getDeviceName());
                    if (!noShowConnect && !isConnected) {
                        Toast.makeText(MainActivity.this, R.string.bluetooth_state_connected, Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.showToast(MainActivity.this, getString(R.string.recovering_success));
                        noShowConnect = false;
                    }
                    setState(true);  //主页的蓝牙连接开启

                    setBluetoothAnima(isConnected);   //主页蓝牙动画
                    // Only the first matching branch runs; the MINIAUTO and MINIAUTO_PRO speed
                    // commands are sent only while the camera button is visible.
                    if (CurrentEquipment == Device.UHAND.id()) {
                        requirePage(Device.UHAND, HandControlFragment.class).resetHand();
                    } else if (isCurrentMiniHexa()) {
                        requireCurrentMiniHexaPage().connectedBluetooth();
                    } else if (cardChoosed == Device.MINIAUTO.id() && cameraBtn.getVisibility() == View.VISIBLE) {
                        requirePage(Device.MINIAUTO, MiniAutoFragment.class).sendSpeed();
                    } else if (cardChoosed == Device.MINIAUTO_PRO.id() && cameraBtn.getVisibility() == View.VISIBLE) {
                        requirePage(Device.MINIAUTO_PRO, MiniAutoProFragment.class).sendSpeed();
                    } else if (cardChoosed == Device.LEARM.id()) {
                        sendVersionCheck();  //发送获得版本的消息
                    } else if (cardChoosed == Device.MINIBALAN.id()) {
                        requirePage(Device.MINIBALAN, BalanceCarHomePageFragment.class).sendModeCmd();
                    } else if (cardChoosed == Device.TANKBOT.id()) {
                        requirePage(Device.TANKBOT, TankbotFragment.class).resetArm();
                    } else if (isCurrentMechDog()) {
                        requireCurrentMechDogPage().sendVersionCheck();
                    }
                    break;
                case 4: // 连接失败
                    Log.d("接收指令", "2: = ");
                    // Increments connectTimes and schedules a reconnect after 300 ms when under
                    // the limit; otherwise the count is reset, failure is reported and the icon
                    // switched off.
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        Toast.makeText(MainActivity.this, R.string.bluetooth_state_connect_failure, Toast.LENGTH_SHORT).show();
                        setState(false);
                    }
                    setBluetoothAnima(isConnected);   //主页蓝牙动画
                    break;
                case 5: // 重新连接
                    Log.d("接收指令", "3: = ");
                    // Reconnects to the device last chosen in the search dialog.
                    bleManager.connect(mBluetoothDevice);
                    break;
                case 6: // 断开连接
                    Log.d("接收指令", "4: = ");
                    ToastUtils.makeText(MainActivity.this, R.string.disconnect_tips_succeed);
                    // Marks the link down, updates the icon and its animation, and clears the
                    // battery display.
                    setState(false);
                    setBluetoothAnima(isConnected);   //主页蓝牙动画
                    setBatteryState();
                    break;

                case 15: { // 发送指令
                    Log.d("接收指令", "5: = ");
                    // Sends the ByteCommand carried in obj, then schedules message 16 after arg1
                    // milliseconds with the same arguments; message 16 only logs.
                    bleManager.send((ByteCommand) msg.obj);
                    Message repeat = mHandler.obtainMessage(16, msg.arg1, -1, msg.obj);
                    mHandler.sendMessageDelayed(repeat, msg.arg1);
                    break;
                }
                case 16:
                    Log.d("接收指令", "6: = ");
                    break;
                case 21:
                    Log.d("接收指令", "7: = ");
                    ToastUtils.makeText(MainActivity.this, R.string.send_data_fail_reconnect);
                    break;

                case 11:
                    Log.d("接收指令", "8: = ");

                    break;
                case 101:
                    Log.d("接收指令", "9: = ");

                    break;
                case 92:
                    // Throws if the LEARM page has not been opened.
                    requirePage(Device.LEARM, LeArmHomePageFragment.class).updateServoRange();
                    break;


                case 20: { // 定时器
                    // For H5S and SPIDERBOT a battery query is sent every 40 ticks; a reading is
                    // shown only when connected and m_Bat is not 0xFFFF.
                    if (CurrentEquipment == Device.H5S.id() || CurrentEquipment == Device.SPIDERBOT.id()) {
                        if (++checkBatCnt >= 40) {
                            byte[] data = new byte[]{(byte) 0x55, (byte) 0x55, 2, 0x0f};
                            ByteCommand.Builder builder = new ByteCommand.Builder();
                            builder.addCommand(data, 10);
                            bleManager.send(builder.createCommands());
                            if (isConnected && m_Bat != 0xFFFF) {
                                Log.d("电池", "MainActivity.m_Bat : = " + m_Bat);
                                // The range chain gives a provisional step with step = 10 − (12500
                                // − m_Bat) / 290 in long division: 12500 gives 10, 11000 gives 10
                                // − 5 = 5, and 9600 gives 0. The smoothing below replaces this
                                // step unless the reading is an outlier not yet seen three times
                                // in a row.
                                if (m_Bat >= 9600 && m_Bat <= 12500) {
                                    if (m_Bat != -1) {
                                        batNum = (int) (10 - ((12500 - m_Bat) / 290));
                                    } else {
                                        batNum = 0;
                                    }
                                } else if (m_Bat == 0) {
                                    batNum = 0;
                                    curBatTv.setText("");
                                } else if (m_Bat < 9600) {
                                    batNum = 0;
                                } else {
                                    batNum = 10;
                                }
                                if (firstDetBat) {
                                    firstDetBat = false;
                                    batBack = m_Bat;
                                    if (m_Bat > 12500) {
                                        batNum = 10;
                                    } else {
                                        batNum = (int) (10 - ((12500 - m_Bat) / 290));
                                    }
                                } else if (Math.abs(m_Bat - batBack) <= 100) {
                                    batBack = m_Bat;
                                    batCnt = 0;
                                    if (m_Bat > 12500) {
                                        batNum = 10;
                                    } else {
                                        batNum = (int) (10 - ((12500 - m_Bat) / 290));
                                    }
                                } else {
                                    // A reading more than 100 away from batBack is accepted only
                                    // on the third consecutive outlier; for example 10000, 11500,
                                    // 11500, 11500 keeps 10000 as batBack until the third 11500.
                                    if (++batCnt >= 3) {
                                        batCnt = 0;
                                        batBack = m_Bat;
                                        if (m_Bat > 12500) {
                                            batNum = 10;
                                        } else {
                                            batNum = (int) (10 - ((12500 - m_Bat) / 290));
                                        }
                                    }
                                }
                                checkBatCnt = 0;
                                // Rounds the voltage to two decimals: 11234 becomes 1123.4 after
                                // scaling, rounds to 1123, and shows as "11.23V".
                                float batf = Math.round(((float) m_Bat / 1000f) * 100) / 100f;
                                // Keeps the step within 0..10 so the switch below finds a case at
                                // either end: the formula gives a negative step under 9600.
                                if (batNum >= 10) batNum = 10;
                                if (batNum < 0) batNum = 0;
                                switch (batNum) {
                                    case 0:
                                        batteryView.setImageResource(R.drawable.bat_0);
                                        curBatTv.setTextColor(getResources().getColor(R.color.colorRed));
                                        break;
                                    case 1:
                                        batteryView.setImageResource(R.drawable.bat1);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 2:
                                        batteryView.setImageResource(R.drawable.bat2);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 3:
                                        batteryView.setImageResource(R.drawable.bat3);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 4:
                                        batteryView.setImageResource(R.drawable.bat4);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 5:
                                        batteryView.setImageResource(R.drawable.bat5);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 6:
                                        batteryView.setImageResource(R.drawable.bat6);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 7:
                                        batteryView.setImageResource(R.drawable.bat7);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 8:
                                        batteryView.setImageResource(R.drawable.bat8);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 9:
                                        batteryView.setImageResource(R.drawable.bat9);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                    case 10:
                                        batteryView.setImageResource(R.drawable.bat10);
                                        curBatTv.setTextColor(getResources().getColor(R.color.white));
                                        break;
                                }
                                String str = String.valueOf(batf) + "V";
                                curBatTv.setText(str);
                            } else {
                                // When not connected or with no reading, the icon, counters and
                                // sentinel are reset, so the next reading is treated as a first
                                // reading.
                                batteryView.setImageResource(R.drawable.bat);
                                checkBatCnt = 0;
                                m_Bat = 0xFFFF;
                                firstDetBat = true;
                                curBatTv.setText("");
                            }
                        }
                    } else if (isCurrentMechDog()) { //机器狗发送指令
                        // For MechDog pages the counters advance only while the fragment's view is
                        // ready. The battery query goes out every 40 ticks and, with avoidance on,
                        // the distance query every 2 ticks; each counter resets even when
                        // disconnected.
                        MechDogControlFragment fragment = findCurrentMechDogPage();
                        if (fragment != null && fragment.isViewReady()) {
                            if (++checkBatCnt >= 40) {     //机器狗的电池电量每2秒查询一次
                                if (isConnected) {
                                    fragment.sendStringCmd("CMD|6|$");
                                }
                                checkBatCnt = 0;
                            }
                            if (fragment.isAvoidanceEnabled()) { //避障开启时查询距离
                                if (++avoidCheckCnt >= 2) {
                                    if (isConnected) {
                                        fragment.sendStringCmd("CMD|4|1|$");
                                    }
                                    avoidCheckCnt = 0;
                                }
                            }
                        }
                    } else if (CurrentEquipment == Device.MINIBALAN.id()) {
                        // The balance car's battery is queried every 20 ticks through
                        // sendStringCmd, and only while connected.
                        if (++checkBatCnt >= 20) {
                            if (isConnected) {
                                sendStringCmd("CMD|7|$");
                            }
                            checkBatCnt = 0;
                        }
                    }
                    break;
                }
                case 87: { // MiniHexa 距离和电池
                    // Expects two fields, battery then distance. The distance is divided by 10 in
                    // integer math and the battery thresholds pick the icon: 8000 shows "8.0V"
                    // with bat7, and anything under 7000 clears the text and shows the low-power
                    // tip.
                    String msgStr = msg.obj.toString();
                    MiniHexaFragment fragment = findCurrentMiniHexaPage();
                    if (fragment != null) {
                        List<String> values = ProtocolParser.parseDollarFields(msgStr, 2);
                        if (values.size() == 2) {
                            Integer bat = ProtocolParser.parseInt(values.get(0));
                            Integer distance = ProtocolParser.parseInt(values.get(1));
                            if (bat != null && distance != null) {
                                fragment.setCurrentDistance(distance / 10);
                                m_Bat = bat.intValue();
                                if (curBatTv.getVisibility() != View.VISIBLE) {
                                    curBatTv.setVisibility(View.VISIBLE);
                                }
                                curBatTv.setText(String.format("%.1f", (double) m_Bat / 1000.0) + "V");
                                if (m_Bat < 7000) {
                                    batteryView.setImageResource(R.drawable.bat_0);
                                    curBatTv.setText("");
                                    showLowPowerTip();
                                } else if (m_Bat < 7700) {
                                    batteryView.setImageResource(R.drawable.bat4);
                                    curBatTv.setTextColor(Color.WHITE);
                                } else if (m_Bat < 8400) {
                                    batteryView.setImageResource(R.drawable.bat7);
                                    curBatTv.setTextColor(Color.WHITE);
                                } else {
                                    batteryView.setImageResource(R.drawable.bat10);
                                    curBatTv.setTextColor(Color.WHITE);
                                }
                            }
                        }
                    }
                    break;
                }
                case 13: { //机器狗的功能
                    // The first field selects the meaning: "1" with a third field "0" turns
                    // balance off and shows a toast; "4" sends distance / 10 to the page; "6"
                    // updates the battery display, where 7200 shows "7.2V" with bat6 and anything
                    // under 7000 turns the text red.
                    String msgStr = msg.obj.toString();
                    Log.i("robotapp123", msgStr);
                    List<String> cmds = ProtocolParser.parseCommand(msgStr);
                    MechDogControlFragment fragment = findCurrentMechDogPage();
                    if (fragment != null && cmds.size() >= 2) {
                        if (cmds.get(0).equals("1") && cmds.size() >= 3) {   //平衡控制的反馈，摔倒后禁用平衡
                            if (cmds.get(2).equals("0")) {
                                fragment.setBalance(false);
                                ToastUtils.makeText(MainActivity.this, R.string.fall_disable_balance);
                            }
                        } else if (cmds.get(0).equals("4")) { //距离反馈的值
                            Integer currentDistance = ProtocolParser.parseInt(cmds.get(1));
                            if (currentDistance != null) {
                                fragment.setCurrentDistance(currentDistance / 10);
                            }
                        } else if (cmds.get(0).equals("6")) {  //电池显示
                            Integer bat = ProtocolParser.parseInt(cmds.get(1));
                            if (bat != null) {
                                m_Bat = bat.intValue();
                                if (curBatTv.getVisibility() != View.VISIBLE) {
                                    curBatTv.setVisibility(View.VISIBLE);
                                }
                                curBatTv.setText(String.format("%.1f", (double) m_Bat / 1000.0) + "V");
                                if (m_Bat < 7000) {
                                    batteryView.setImageResource(R.drawable.bat_0);
                                    curBatTv.setTextColor(Color.RED);
                                } else if (m_Bat < 7500) {
                                    batteryView.setImageResource(R.drawable.bat6);
                                    curBatTv.setTextColor(Color.WHITE);
                                } else {
                                    batteryView.setImageResource(R.drawable.bat10);
                                    curBatTv.setTextColor(Color.WHITE);
                                }
                            }
                        }
                    }
                    break;
                }
                case 103: { // 平衡车
                    String msgStr = msg.obj.toString();
                    // The battery value is the text between "CMD|7|" and the next '|'.
                    // "CMD|7|11500|" gives 11500, shown as 11.5V with bat7. Without a closing '|',
                    // or with a value that is not a whole number, the battery display is left
                    // unchanged.
                    if (msgStr.contains("CMD|7|")) {
                        int start = msgStr.indexOf("CMD|7|") + 6;
                        int end = msgStr.indexOf("|", start);
                        Integer bat = end < 0 ? null : ProtocolParser.parseInt(msgStr.substring(start, end));
                        if (bat != null) {
                            curBatTv.setText(String.valueOf(bat / 1000d) + "V");
                            // Thresholds are exclusive: 12000 itself shows bat7, and 10800 shows
                            // "10.8V" with bat1.
                            if (bat >12000) {
                                batteryView.setImageResource(R.drawable.bat10);
                            } else if (bat > 11300) {
                                batteryView.setImageResource(R.drawable.bat7);
                            } else if (bat > 11000) {
                                batteryView.setImageResource(R.drawable.bat4);
                            } else if (bat > 10500) {
                                batteryView.setImageResource(R.drawable.bat1);
                            }else {
                                batteryView.setImageResource(R.drawable.bat_0);
                            }
                        }
                    }

                    Log.i("recv", msgStr);
                    // Every message of this type reaches the balance page, battery or not;
                    // requirePage throws if that page has not been opened.
                    BalanceCarHomePageFragment balanceCarHomePageFragment = requirePage(Device.MINIBALAN, BalanceCarHomePageFragment.class);
                    balanceCarHomePageFragment.handleRecv(msgStr);


                    break;
                }
                case 86: { // 小车 距离和电池
                    // Expects two comma-separated values. A distance / 10 under 6550 goes to
                    // MiniAuto when it is current and to MiniAuto Pro otherwise. A battery value
                    // that fails to parse leaves the switch through the break.
                    String obstaclestr = msg.obj.toString();
                    List<String> obstacles = ProtocolParser.parseDollarCsv(obstaclestr, 2);
                    if (obstacles.size() == 2) {
                        try {
                            int dis = Integer.parseInt(obstacles.get(0)) / 10;
                            if (dis < 6550) {
                                if (CurrentEquipment == Device.MINIAUTO.id())
                                    requirePage(Device.MINIAUTO, MiniAutoFragment.class).setCurrentDistance(dis);
                                else requirePage(Device.MINIAUTO_PRO, MiniAutoProFragment.class).setCurrentDistance(dis);
                            }

                            int bat;
                            try {
                                bat = Integer.parseInt(obstacles.get(1));
                            } catch (NumberFormatException e1) {
                                e1.printStackTrace();
                                break;
                            }
                            // Rounds the battery down to hundreds, so 7456 becomes 7400. The
                            // display changes only when the formatted text differs; exactly 7000
                            // neither re-arms the tip nor counts as low, and shows bat4.
                            m_Bat = (bat / 100) * 100;
                            if (curBatTv.getVisibility() != View.VISIBLE) {
                                curBatTv.setVisibility(View.VISIBLE);
                            }
                            String curBat = String.format("%.1f", (double) m_Bat / 1000.0) + "V";
                            if (!curBatTv.getText().equals(curBat)) {
                                curBatTv.setText(String.format("%.1f", (double) m_Bat / 1000.0) + "V");
                                if (m_Bat > 7000) {
                                    showPowerTip = false;
                                }
                                if (m_Bat < 7000) {
                                    batteryView.setImageResource(R.drawable.bat);
                                    curBatTv.setText("");
                                    showLowPowerTip();

                                } else if (m_Bat < 7200) {
                                    batteryView.setImageResource(R.drawable.bat4);
                                    curBatTv.setTextColor(Color.WHITE);

                                } else if (m_Bat < 7600) {
                                    batteryView.setImageResource(R.drawable.bat7);
                                    curBatTv.setTextColor(Color.WHITE);

                                } else {
                                    batteryView.setImageResource(R.drawable.bat10);
                                    curBatTv.setTextColor(Color.WHITE);

                                }
                            }
                        } catch (NumberFormatException e1) {
                            e1.printStackTrace();
                        }
                    }
                    break;
                }
                case 78: { // Tonybot


                    // The first field selects the meaning: "3" gives a distance that goes to the
                    // Tonybot page divided by 10; "5" gives a battery value, and values of 0 or
                    // less are ignored.
                    String str = msg.obj.toString();
                    Log.i("robotapp123", str);
                    List<String> values = ProtocolParser.parseCommand(str);
                    if (values.size() >= 2) {
                        if (values.get(0).equals("3")) {
                            Integer dis = ProtocolParser.parseInt(values.get(1));
                            if (dis != null) {
                                TonybotFragment tonybotFragment = requirePage(Device.TONYBOT, TonybotFragment.class);
                                tonybotFragment.setCurrentDistance(dis / 10);
                            }
                        } else if (values.get(0).equals("5")) {
                            //电池
                            try {
                                m_Bat = Integer.parseInt(values.get(1));
                                if (m_Bat > 0) {
                                    if (curBatTv.getVisibility() != View.VISIBLE) {
                                        curBatTv.setVisibility(View.VISIBLE);
                                    }
                                    curBatTv.setText(String.format("%.1f", (double) m_Bat / 1000.0) + "V");
                                    // Bounds are inclusive: 10500 shows a red bat_0, and 11000
                                    // shows bat4.
                                    if (m_Bat <= 10500) {
                                        batteryView.setImageResource(R.drawable.bat_0);
                                        curBatTv.setTextColor(Color.RED);
                                    } else if (m_Bat <= 11000) {
                                        batteryView.setImageResource(R.drawable.bat4);
                                        curBatTv.setTextColor(Color.WHITE);
                                    } else if (m_Bat <= 11800) {
                                        batteryView.setImageResource(R.drawable.bat8);
                                        curBatTv.setTextColor(Color.WHITE);
                                    } else {
                                        batteryView.setImageResource(R.drawable.bat10);
                                        curBatTv.setTextColor(Color.WHITE);
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                    break;
                }

                case 104: { // 电池显示
                    // Shows m_Bat as it stands when this message runs; the text is redrawn only
                    // when the formatted value changes. Above 6500 the low-power tip is re-armed,
                    // but this case never shows the tip itself.
                    if (curBatTv.getVisibility() != View.VISIBLE) {
                        curBatTv.setVisibility(View.VISIBLE);
                    }
                    String curBat = String.format("%.1f", (double) m_Bat / 1000.0) + "V";
                    if (!curBatTv.getText().equals(curBat)) {
                        curBatTv.setText(String.format("%.1f", (double) m_Bat / 1000.0) + "V");
                        if (m_Bat > 6500) {
                            showPowerTip = false;
                        }
                        if (m_Bat < 6800) {
                            batteryView.setImageResource(R.drawable.bat);
                            curBatTv.setText("");
                        } else if (m_Bat < 7000) {
                            batteryView.setImageResource(R.drawable.bat4);
                            curBatTv.setTextColor(Color.WHITE);
                        } else if (m_Bat < 7400) {
                            batteryView.setImageResource(R.drawable.bat7);
                            curBatTv.setTextColor(Color.WHITE);
                        } else {
                            batteryView.setImageResource(R.drawable.bat10);
                            curBatTv.setTextColor(Color.WHITE);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning true tells the Handler the message was handled, including those that match
            // no case.
            return true;
        }
    }

}
