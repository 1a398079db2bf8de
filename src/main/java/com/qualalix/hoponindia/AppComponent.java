/*
 * Wires the app's object graph as a chain of nested components. The root holds the application
 * context and one lazily built Retrofit. A retained component hangs off the root, activity
 * components hang off the retained one, and fragment components hang off an activity. When an
 * activity or fragment asks for its view-model factory, control reaches a ViewModelComponent whose
 * integer-keyed providers call create methods that build each view model and its repositories
 * fresh. Every repository gets a newly made ApiService plus the single Retrofit held by the root,
 * so a child component can only be built once its parent exists.
 */
package com.qualalix.hoponindia;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.qualalix.hoponindia.di.ApiServiceFactory;
import com.qualalix.hoponindia.di.GsonFactory;
import com.qualalix.hoponindia.di.OkHttpClientFactory;
import com.qualalix.hoponindia.di.RetrofitFactory;
import com.qualalix.hoponindia.networking.api.ApiService;
import com.qualalix.hoponindia.ui.audiotour.AudioTourFragment;
import com.qualalix.hoponindia.ui.audiotour.AudioTourRepository;
import com.qualalix.hoponindia.ui.audiotour.AudioTourViewModel;
import com.qualalix.hoponindia.ui.audiotour.AudioTourViewModelKeyProvider;
import com.qualalix.hoponindia.ui.dashboard.DashBoardFragment;
import com.qualalix.hoponindia.ui.dashboard.DashBoardViewModel;
import com.qualalix.hoponindia.ui.dashboard.DashBoardViewModelKeyProvider;
import com.qualalix.hoponindia.ui.dashboard.DashboardRepository;
import com.qualalix.hoponindia.ui.demoapicall.DemoRepository;
import com.qualalix.hoponindia.ui.demoapicall.DemoViewModel;
import com.qualalix.hoponindia.ui.demoapicall.DemoViewModelKeyProvider;
import com.qualalix.hoponindia.ui.events.EventDetailActivity;
import com.qualalix.hoponindia.ui.events.EventFragment;
import com.qualalix.hoponindia.ui.events.EventViewModel;
import com.qualalix.hoponindia.ui.events.EventRepository;
import com.qualalix.hoponindia.ui.events.EventViewModelKeyProvider;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionDetailActivity;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionFragment;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionViewModel;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionRepository;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionViewModelKeyProvider;
import com.qualalix.hoponindia.ui.gallery.GalleryDetailActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryLastStepActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryListActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryStepActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryStepViewModel;
import com.qualalix.hoponindia.ui.gallery.GalleryStepRepository;
import com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterActivity;
import com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterViewModel;
import com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterViewModelProvider;
import com.qualalix.hoponindia.ui.gallery.GalleryStepViewModelKeyProvider;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CitiesFragment;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityRepository;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModel;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModelProvider;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageViewModel;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageViewModelProvider;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackagesActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageRepository;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourRepository;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourViewModel;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourViewModelNameProvider;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.GpsTourMapActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapRepository;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapViewModel;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapViewModelNameProvider;
import com.qualalix.hoponindia.ui.gpsbasedtours.touroptions.TourOptionFragment;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.home.HomeViewModel;
import com.qualalix.hoponindia.ui.home.HomeRepository;
import com.qualalix.hoponindia.ui.home.HomeViewModelNameProvider;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.login.LoginRepository;
import com.qualalix.hoponindia.ui.login.LoginViewModel;
import com.qualalix.hoponindia.ui.login.LoginViewModelKeyProvider;
import com.qualalix.hoponindia.ui.mytours.MyTourViewModel;
import com.qualalix.hoponindia.ui.mytours.MyTourViewModelKeyProvider;
import com.qualalix.hoponindia.ui.mytours.MyToursFragment;
import com.qualalix.hoponindia.ui.pages.WebContentRepository;
import com.qualalix.hoponindia.ui.pages.WebContentViewModel;
import com.qualalix.hoponindia.ui.pages.WebContentViewModelKeyProvider;
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity;
import com.qualalix.hoponindia.ui.poi.POIViewModel;
import com.qualalix.hoponindia.ui.poi.POIViewModelKeyProvider;
import com.qualalix.hoponindia.ui.poi.POIRepository;
import com.qualalix.hoponindia.ui.poi.PointOfInterestFragment;
import com.qualalix.hoponindia.ui.pointlist.PointListActivity;
import com.qualalix.hoponindia.ui.pointlist.PointListRepository;
import com.qualalix.hoponindia.ui.pointlist.PointListViewModel;
import com.qualalix.hoponindia.ui.pointlist.PointListViewModelKey;
import com.qualalix.hoponindia.ui.profile.ProfileActivity;
import com.qualalix.hoponindia.ui.profile.ProfileRepository;
import com.qualalix.hoponindia.ui.profile.ProfileViewModel;
import com.qualalix.hoponindia.ui.profile.ProfileViewModelKey;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;
import com.qualalix.hoponindia.ui.splash.SplashActivity;
import com.qualalix.hoponindia.ui.splash.SplashRepository;
import com.qualalix.hoponindia.ui.splash.SplashViewModel;
import com.qualalix.hoponindia.ui.splash.SplashViewModelClassProvider;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailViewModel;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailRepository;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailViewModelClassProvider;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaAudioActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaMixActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaVideoActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaViewModel;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaRepository;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaViewModelProvider;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpActivity;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpRepository;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpViewModel;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpViewModelProvider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph, reached by every repository built below through its appComponent reference.
 * It holds the application context module and the cached Retrofit. The constructor is private, so
 * instances come only from AppComponentBuilder.build().
 */
public final class AppComponent extends ActivityComponentBase {
  /**
   * Supplies the application context for the HTTP client, and the Application handed to the
   * view-model factory in ActivityComponent.getHiltInternalFactoryFactory().
   */
  private final ApplicationContextModule applicationModule;

  /**
   * The same object as this, handed to child builders and to ServiceProvider so they can call back
   * into the root.
   */
  private final AppComponent selfComponent = this;

  /**
   * initialize wraps this in DoubleCheck. The first get() builds Retrofit, along with its Gson and
   * OkHttpClient, and every later call returns that same instance. The field is null until
   * initialize has run.
   */
  private javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Only builder() leads here, and its build() has already rejected a missing module, so
   * applicationModule is never null in this class.
   */
  private AppComponent(ApplicationContextModule applicationModule) {
    this.applicationModule = applicationModule;
    // Must run in the constructor so retrofitProvider is set before any child component can call
    // provideApiService() or read retrofitProvider. Otherwise the first repository built would hit
    // a null provider.
    initialize(applicationModule);
  }

  /**
   * Each call returns a new, empty builder. setApplicationModule must be called on it before
   * build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Not cached. Every call makes a new ApiService from the shared Retrofit, so two repositories
   * built in a row hold different ApiService objects over the same Retrofit and client.
   */
  private ApiService provideApiService() {
    return ApiServiceFactory.provideApiService(retrofitProvider.get());
  }

  /**
   * Sets up the only provider at this level. Id 0 is the one case ServiceProvider handles, and it
   * maps to provideRetrofit(). Nothing is built here; the Retrofit graph is created on the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationModule) {
    this.retrofitProvider = DoubleCheck.provider(new ServiceProvider<Retrofit>(selfComponent, 0));
  }

  /**
   * Has an empty body, so calling it has no effect: the application object receives none of the
   * bindings held in this component.
   */
  @Override
  public void injectApplication(MainApplication mainApplication) {
  }

  /**
   * Reached only through provideRetrofit(), which the DoubleCheck wrapper runs once. In practice
   * one OkHttpClient is built per AppComponent, from the application context held in
   * applicationModule.
   */
  private OkHttpClient provideOkHttpClient() {
    return OkHttpClientFactory.provideOkHttpClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
  }

  /**
   * Builds a new Gson and a new OkHttpClient on every call. Calling it directly instead of through
   * retrofitProvider would give a second Retrofit with its own client, separate from the one every
   * repository shares.
   */
  private Retrofit provideRetrofit() {
    return RetrofitFactory.provideRetrofit(GsonFactory.provideGson(), provideOkHttpClient());
  }

  /**
   * Returns a new builder each time. Each build() on it yields a separate
   * ActivityRetainedComponent with its own lifecycle object, so two calls never share retained
   * state.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  /**
   * Collects the one required input, the application context module, before building the root.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationModule;

    private AppComponentBuilder() {
    }

    /**
     * Preconditions.checkNotNull rejects null right away, so a null never reaches build(). A
     * second call replaces the module stored by the first.
     */
    public AppComponentBuilder setApplicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws if setApplicationModule was never called. Otherwise each call creates a new,
     * independent AppComponent, which means a separate Retrofit cache and a separate OkHttpClient.
     * The declared return type is the base type ActivityComponentBase.
     */
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponent(applicationModule);
    }
  }

  /**
   * Collects the SavedStateHandle for one view-model scope. It is handed out once per activity
   * lifecycle request from getHiltInternalFactoryFactory().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * These parent references are passed unchanged to every ViewModelComponent this builder makes,
     * which is how view models reach the root's Retrofit.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stays null until savedStateHandle() is called, and build() refuses to proceed while it is
     * null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null is rejected here, not later in build(). If this is called twice, the later handle wins.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Checks the handle first. Each build() then yields a separate ViewModelComponent with its own
     * set of providers, all tied to the same root and retained component.
     */
    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * Made by ViewModelComponentBuilder for a single view-model request. It holds one provider per
   * view-model type. Each provider's get() calls a create method here that builds the view model
   * and its repositories from scratch, so nothing in this component is cached between calls.
   */
  private static final class ViewModelComponent extends ViewComponentBase {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ViewModelComponent viewModelComponent = this;

    /**
     * Each provider field below is set in initialize to a ViewModelProvider with a fixed id, and
     * that id decides which create method runs. The fields stay null until initialize has run in
     * the constructor.
     */
    private javax.inject.Provider<AudioTourViewModel> audioTourViewModelProvider;

    private javax.inject.Provider<CityViewModel> cityViewModelProvider;

    private javax.inject.Provider<DashBoardViewModel> dashBoardViewModelProvider;

    private javax.inject.Provider<DemoViewModel> demoViewModelProvider;

    private javax.inject.Provider<EventViewModel> eventViewModelProvider;

    private javax.inject.Provider<ExhibitionViewModel> exhibitionViewModelProvider;

    private javax.inject.Provider<GalleryFilterViewModel> galleryFilterViewModelProvider;

    private javax.inject.Provider<GalleryStepViewModel> gallerySteViewModelProvider;

    private javax.inject.Provider<GpsTourViewModel> gpsTourViewModelProvider;

    private javax.inject.Provider<HomeViewModel> homeViewModelProvider;

    private javax.inject.Provider<LoginViewModel> loginViewModelProvider;

    private javax.inject.Provider<MyTourViewModel> myTourViewModelProvider;

    private javax.inject.Provider<POIViewModel> poiViewModelProvider;

    private javax.inject.Provider<PackageViewModel> packageViewModelProvider;

    private javax.inject.Provider<PointListViewModel> pointListViewModelProvider;

    private javax.inject.Provider<ProfileViewModel> profileViewModelProvider;

    private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    private javax.inject.Provider<TourDetailViewModel> tourDetailViewModelProvider;

    private javax.inject.Provider<TourMapViewModel> tourMapViewModelProvider;

    private javax.inject.Provider<TourMediaViewModel> tourMediaViewModelProvider;

    private javax.inject.Provider<VerifyOtpViewModel> verifyOtpViewModelProvider;

    private javax.inject.Provider<WebContentViewModel> webContentViewModelProvider;

    /**
     * Stores both parents before initialize runs. The providers made there reach appComponent only
     * through this component when get() is called.
     */
    private ViewModelComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(savedStateHandleParam);

    }

    /**
     * Like every repository factory in this class, it builds a new repository from a new
     * ApiService and the root's single Retrofit. GpsTourRepository goes to three view models
     * (dashboard, GPS tour list and tour detail), and each gets its own instance.
     */
    private GpsTourRepository createGpsTourRepository() {
      return new GpsTourRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    /**
     * Used by both AudioTourViewModel and MyTourViewModel. Each call returns a separate
     * repository, so the two view models never share state through it.
     */
    private AudioTourRepository createAudioTourRepository() {
      return new AudioTourRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private AudioTourViewModel createAudioTourViewModel() {
      return new AudioTourViewModel(createAudioTourRepository());
    }

    private DashboardRepository createDashBoardRepository() {
      return new DashboardRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    /**
     * Takes two repositories, built in argument order: the dashboard repository first, then a GPS
     * tour repository. That means two ApiService objects over one Retrofit.
     */
    private DashBoardViewModel createDashBoardViewModel() {
      return new DashBoardViewModel(createDashBoardRepository(), createGpsTourRepository());
    }

    private DemoRepository createDemoRepository() {
      return new DemoRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private DemoViewModel createDemoViewModel() {
      return new DemoViewModel(createDemoRepository());
    }

    private EventRepository createEventRepository() {
      return new EventRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private EventViewModel createEventViewModel() {
      return new EventViewModel(createEventRepository());
    }

    private ExhibitionRepository createExhibitionRepository() {
      return new ExhibitionRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private ExhibitionViewModel createExhibitionViewModel() {
      return new ExhibitionViewModel(createExhibitionRepository());
    }

    /**
     * Returns a GalleryStepRepository. Both GalleryFilterViewModel and GalleryStepViewModel are
     * built on it, and each gets its own instance.
     */
    private GalleryStepRepository createGalleryRepository() {
      return new GalleryStepRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private GalleryFilterViewModel createGalleryFilterViewModel() {
      return new GalleryFilterViewModel(createGalleryRepository());
    }

    private GalleryStepViewModel createGalleryStepViewModel() {
      return new GalleryStepViewModel(createGalleryRepository());
    }

    private GpsTourViewModel createGpsTourViewModel() {
      return new GpsTourViewModel(createGpsTourRepository());
    }

    private HomeRepository createHomeRepository() {
      return new HomeRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private HomeViewModel createHomeViewModel() {
      return new HomeViewModel(createHomeRepository());
    }

    private LoginRepository createLoginRepository() {
      return new LoginRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private LoginViewModel createLoginViewModel() {
      return new LoginViewModel(createLoginRepository());
    }

    /**
     * Built on AudioTourRepository, the same repository type AudioTourViewModel uses. No
     * repository specific to this view model is created in this graph.
     */
    private MyTourViewModel createMyTourViewModel() {
      return new MyTourViewModel(createAudioTourRepository());
    }

    private POIRepository createPoiRepository() {
      return new POIRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private POIViewModel createPoiViewModel() {
      return new POIViewModel(createPoiRepository());
    }

    private PackageRepository createPackageRepository() {
      return new PackageRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private PackageViewModel createPackageViewModel() {
      return new PackageViewModel(createPackageRepository());
    }

    private PointListRepository createPointListRepository() {
      return new PointListRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    /**
     * Also needs a tour-detail repository, made by the same factory TourDetailViewModel uses. One
     * PointListViewModel request calls provideApiService() twice and retrofitProvider.get() twice,
     * which gives two ApiService objects but one Retrofit.
     */
    private PointListViewModel createPointListViewModel() {
      return new PointListViewModel(createPointListRepository(), createTourDetailRepository());
    }

    private ProfileRepository createProfileRepository() {
      return new ProfileRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private ProfileViewModel createProfileViewModel() {
      return new ProfileViewModel(createProfileRepository());
    }

    private SplashRepository createSplashRepository() {
      return new SplashRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private SplashViewModel createSplashViewModel() {
      return new SplashViewModel(createSplashRepository());
    }

    private TourDetailRepository createTourDetailRepository() {
      return new TourDetailRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    /**
     * Pairs a tour-detail repository with a GPS tour repository. The view model gets two new
     * repositories on every request, never ones left over from a prior view model.
     */
    private TourDetailViewModel createTourDetailViewModel() {
      return new TourDetailViewModel(createTourDetailRepository(), createGpsTourRepository());
    }

    private TourMapRepository createTourMapRepository() {
      return new TourMapRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private TourMapViewModel createTourMapViewModel() {
      return new TourMapViewModel(createTourMapRepository());
    }

    private TourMediaRepository createTourMediaRepository() {
      return new TourMediaRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private TourMediaViewModel createTourMediaViewModel() {
      return new TourMediaViewModel(createTourMediaRepository());
    }

    private VerifyOtpRepository createVerifyOtpRepository() {
      return new VerifyOtpRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private VerifyOtpViewModel createVerifyOtpViewModel() {
      return new VerifyOtpViewModel(createVerifyOtpRepository());
    }

    private WebContentRepository createWebRepository() {
      return new WebContentRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private WebContentViewModel createWebContentViewModel() {
      return new WebContentViewModel(createWebRepository());
    }

    private CityRepository createCityRepository() {
      return new CityRepository(appComponent.provideApiService(), appComponent.retrofitProvider.get());
    }

    private CityViewModel createCityViewModel() {
      return new CityViewModel(createCityRepository());
    }

    /**
     * Assigns ids 0 to 21 in the same order as the switch in ViewModelProvider.get(). An id here
     * must match its case there. A mismatch would make get() build the wrong type, and the
     * unchecked cast to T would not catch it. None of these providers is wrapped in DoubleCheck,
     * so each get() returns a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.audioTourViewModelProvider = new ViewModelProvider<AudioTourViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 0);
      this.cityViewModelProvider = new ViewModelProvider<CityViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 1);
      this.dashBoardViewModelProvider = new ViewModelProvider<DashBoardViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 2);
      this.demoViewModelProvider = new ViewModelProvider<DemoViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 3);
      this.eventViewModelProvider = new ViewModelProvider<EventViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 4);
      this.exhibitionViewModelProvider = new ViewModelProvider<ExhibitionViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 5);
      this.galleryFilterViewModelProvider = new ViewModelProvider<GalleryFilterViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 6);
      this.gallerySteViewModelProvider = new ViewModelProvider<GalleryStepViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 7);
      this.gpsTourViewModelProvider = new ViewModelProvider<GpsTourViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 8);
      this.homeViewModelProvider = new ViewModelProvider<HomeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 9);
      this.loginViewModelProvider = new ViewModelProvider<LoginViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 10);
      this.myTourViewModelProvider = new ViewModelProvider<MyTourViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 11);
      this.poiViewModelProvider = new ViewModelProvider<POIViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 12);
      this.packageViewModelProvider = new ViewModelProvider<PackageViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 13);
      this.pointListViewModelProvider = new ViewModelProvider<PointListViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 14);
      this.profileViewModelProvider = new ViewModelProvider<ProfileViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 15);
      this.splashViewModelProvider = new ViewModelProvider<SplashViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 16);
      this.tourDetailViewModelProvider = new ViewModelProvider<TourDetailViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 17);
      this.tourMapViewModelProvider = new ViewModelProvider<TourMapViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 18);
      this.tourMediaViewModelProvider = new ViewModelProvider<TourMediaViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 19);
      this.verifyOtpViewModelProvider = new ViewModelProvider<VerifyOtpViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 20);
      this.webContentViewModelProvider = new ViewModelProvider<WebContentViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 21);
    }

    /**
     * Maps each view model's fully qualified class name, written as a string literal, to its
     * provider. Lookups go by that string, so a renamed or moved class needs its string changed
     * here too. A new map is built on each call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let each Provider<X> go in as a Provider<ViewModel>. The
      // ImmutableMap builder throws at build() if a key repeats, and the 22 keys here are all
      // distinct.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put("com.qualalix.hoponindia.ui.audiotour.AudioTourViewModel", ((Provider) audioTourViewModelProvider)).put("com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModel", ((Provider) cityViewModelProvider)).put("com.qualalix.hoponindia.ui.dashboard.DashBoardViewModel", ((Provider) dashBoardViewModelProvider)).put("com.qualalix.hoponindia.ui.demoapicall.DemoViewModel", ((Provider) demoViewModelProvider)).put("com.qualalix.hoponindia.ui.events.EventViewModel", ((Provider) eventViewModelProvider)).put("com.qualalix.hoponindia.ui.exhibition.ExhibitionViewModel", ((Provider) exhibitionViewModelProvider)).put("com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterViewModel", ((Provider) galleryFilterViewModelProvider)).put("com.qualalix.hoponindia.ui.gallery.GalleryStepViewModel", ((Provider) gallerySteViewModelProvider)).put("com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourViewModel", ((Provider) gpsTourViewModelProvider)).put("com.qualalix.hoponindia.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.qualalix.hoponindia.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.qualalix.hoponindia.ui.mytours.MyTourViewModel", ((Provider) myTourViewModelProvider)).put("com.qualalix.hoponindia.ui.poi.POIViewModel", ((Provider) poiViewModelProvider)).put("com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageViewModel", ((Provider) packageViewModelProvider)).put("com.qualalix.hoponindia.ui.pointlist.PointListViewModel", ((Provider) pointListViewModelProvider)).put("com.qualalix.hoponindia.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.qualalix.hoponindia.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.qualalix.hoponindia.ui.tourdetail.TourDetailViewModel", ((Provider) tourDetailViewModelProvider)).put("com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapViewModel", ((Provider) tourMapViewModelProvider)).put("com.qualalix.hoponindia.ui.tourmedia.TourMediaViewModel", ((Provider) tourMediaViewModelProvider)).put("com.qualalix.hoponindia.ui.verifyotp.VerifyOtpViewModel", ((Provider) verifyOtpViewModelProvider)).put("com.qualalix.hoponindia.ui.pages.WebContentViewModel", ((Provider) webContentViewModelProvider)).build();
    }

    /**
     * One class serves all 22 view-model types, with the id picking the create method. It keeps
     * only the owning component and the id; the other two constructor arguments are not stored.
     */
    private static final class ViewModelProvider<T> implements javax.inject.Provider<T> {
      private final ViewModelComponent viewModelComponent;

      /**
       * Fixed at construction. The valid values are 0 to 21, as assigned in
       * ViewModelComponent.initialize.
       */
      private final int id;

      ViewModelProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent,
          ViewModelComponent viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      /**
       * Builds a new instance on every call. For example, get() on the provider with id 17 runs
       * createTourDetailViewModel(), which makes a TourDetailRepository and a GpsTourRepository,
       * each with its own ApiService over the shared Retrofit.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.qualalix.hoponindia.ui.audiotour.AudioTourViewModel 
          return (T) viewModelComponent.createAudioTourViewModel();

          case 1: // com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModel 
          return (T) viewModelComponent.createCityViewModel();

          case 2: // com.qualalix.hoponindia.ui.dashboard.DashBoardViewModel 
          return (T) viewModelComponent.createDashBoardViewModel();

          case 3: // com.qualalix.hoponindia.ui.demoapicall.DemoViewModel 
          return (T) viewModelComponent.createDemoViewModel();

          case 4: // com.qualalix.hoponindia.ui.events.EventViewModel 
          return (T) viewModelComponent.createEventViewModel();

          case 5: // com.qualalix.hoponindia.ui.exhibition.ExhibitionViewModel 
          return (T) viewModelComponent.createExhibitionViewModel();

          case 6: // com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterViewModel 
          return (T) viewModelComponent.createGalleryFilterViewModel();

          case 7: // com.qualalix.hoponindia.ui.gallery.GalleryStepViewModel 
          return (T) viewModelComponent.createGalleryStepViewModel();

          case 8: // com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourViewModel 
          return (T) viewModelComponent.createGpsTourViewModel();

          case 9: // com.qualalix.hoponindia.ui.home.HomeViewModel 
          return (T) viewModelComponent.createHomeViewModel();

          case 10: // com.qualalix.hoponindia.ui.login.LoginViewModel 
          return (T) viewModelComponent.createLoginViewModel();

          case 11: // com.qualalix.hoponindia.ui.mytours.MyTourViewModel 
          return (T) viewModelComponent.createMyTourViewModel();

          case 12: // com.qualalix.hoponindia.ui.poi.POIViewModel 
          return (T) viewModelComponent.createPoiViewModel();

          case 13: // com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageViewModel 
          return (T) viewModelComponent.createPackageViewModel();

          case 14: // com.qualalix.hoponindia.ui.pointlist.PointListViewModel 
          return (T) viewModelComponent.createPointListViewModel();

          case 15: // com.qualalix.hoponindia.ui.profile.ProfileViewModel 
          return (T) viewModelComponent.createProfileViewModel();

          case 16: // com.qualalix.hoponindia.ui.splash.SplashViewModel 
          return (T) viewModelComponent.createSplashViewModel();

          case 17: // com.qualalix.hoponindia.ui.tourdetail.TourDetailViewModel 
          return (T) viewModelComponent.createTourDetailViewModel();

          case 18: // com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapViewModel 
          return (T) viewModelComponent.createTourMapViewModel();

          case 19: // com.qualalix.hoponindia.ui.tourmedia.TourMediaViewModel 
          return (T) viewModelComponent.createTourMediaViewModel();

          case 20: // com.qualalix.hoponindia.ui.verifyotp.VerifyOtpViewModel 
          return (T) viewModelComponent.createVerifyOtpViewModel();

          case 21: // com.qualalix.hoponindia.ui.pages.WebContentViewModel 
          return (T) viewModelComponent.createWebContentViewModel();

          // Any id outside 0 to 21 ends in an AssertionError carrying the id, rather than a null
          // result.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the root. build() takes no inputs, so each call simply makes a new retained
   * component.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The declared return type is ViewModelComponentBase, which ActivityRetainedComponent extends.
     */
    @Override
    public ViewModelComponentBase build() {
      return new ActivityRetainedComponent(appComponent);
    }
  }

  /**
   * Collects the activity required before an ActivityComponent can be made. The retained component
   * passed in becomes the parent of every activity component this builder creates.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null is rejected immediately. A later call overwrites the stored activity.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws if activity() was not called first. The activity is passed on to the
     * ActivityComponent constructor along with both parents.
     */
    @Override
    public AppComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Middle layer between the root and the activity components. It owns one lifecycle object and
   * hands its parents on to each activity component built from it.
   */
  private static final class ActivityRetainedComponent extends ViewModelComponentBase {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent selfComponent = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object
     * for as long as this component exists.
     */
    private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedComponent(AppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Gives the provider id 0, the only case ActivityRetainedProvider handles.
      this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<dagger.hilt.android.ActivityRetainedLifecycle>(appComponent, selfComponent, 0));
    }

    /**
     * Returns a new builder on each call, and every builder is linked to this same retained
     * component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, selfComponent);
    }

    /**
     * The first call creates the lifecycle through the Hilt factory, and later calls return the
     * cached object.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Uses the same id-switch pattern as the other providers, with a single case. Its constructor
     * keeps only the id.
     */
    private static final class ActivityRetainedProvider<T> implements javax.inject.Provider<T> {
      private final int id;

      ActivityRetainedProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The root's provider for Retrofit. initialize wraps it in DoubleCheck, so the get() below runs
   * provideRetrofit() only on the first request through that wrapper.
   */
  private static final class ServiceProvider<T extends Object> implements javax.inject.Provider<T> {
    private final AppComponent appComponent;

    private final int id;

    ServiceProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only id 0 is valid. Any other id throws an AssertionError.
      switch (id) {
        case 0: // Retrofit
        return (T) appComponent.provideRetrofit();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the fragment required before a FragmentComponent can be made. All three parent
   * references come from the ActivityComponent that created this builder.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null. Repeated calls keep the last fragment.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws if fragment() was never called.
     */
    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-activity component. Its main work is handing out fragment builders and the view-model
   * factory, and it shares the root and retained component with every fragment built under it.
   */
  private static final class ActivityComponent extends AppComponentBase {
    private final AppComponent appComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityComponent self = this;

    /**
     * The builder has already checked the activity argument for null before this constructor runs.
     */
    private ActivityComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * This inject method and all those that follow it have empty bodies, so calling any of them
     * leaves the activity unchanged.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectPreSplashActivity(PreSplashActivity preSplashActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectActivity(PointListActivity pointListActivity) {
    }

    @Override
    public void inject(GpsTourMapActivity gpsTourMapActivity) {
    }

    @Override
    public void inject(TourMediaVideoActivity tourMediaVideoActivity) {
    }

    @Override
    public void inject(VerifyOtpActivity verifyOtpActivity) {
    }

    @Override
    public void inject(LoginActivity loginActivity) {
    }

    @Override
    public void inject(TourMediaAudioActivity tourMediaAudioActivity) {
    }

    @Override
    public void inject(WebViewPagesActivity webViewPagesActivity) {
    }

    @Override
    public void injectActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void inject(GpsTourListActivity gpsTourListActivity) {
    }

    @Override
    public void inject(TourMediaMixActivity tourMediaMixActivity) {
    }

    @Override
    public void injectExhibitionDetailActivity(ExhibitionDetailActivity exhibitionDetailActivity) {
    }

    @Override
    public void inject(GalleryListActivity galleryListActivity) {
    }

    @Override
    public void inject(GalleryStepActivity galleryStepActivity) {
    }

    @Override
    public void inject(GalleryLastStepActivity galleryLastStepActivity) {
    }

    @Override
    public void injectPackageDetailActivity(PackageDetailActivity packageDetailActivity) {
    }

    @Override
    public void injectPackagesActivity(PackagesActivity packagesActivity) {
    }

    @Override
    public void injectTourDetailActivity(TourDetailActivity tourDetailActivity) {
    }

    @Override
    public void inject(GalleryDetailActivity galleryDetailActivity) {
    }

    @Override
    public void injectGalleryFilterActivity(GalleryFilterActivity galleryFilterActivity) {
    }

    @Override
    public void injectEventDetailActivity(EventDetailActivity eventDetailActivity) {
    }

    /**
     * Makes this activity component the parent of the new builder, so fragments reach the same
     * factory setup as their activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self);
    }

    /**
     * Builds a new factory on each call from three parts: the Application from the context module,
     * the key set from hiltViewModelKeys(), and a fresh ViewModelComponentBuilder. Hilt then gives
     * that builder a SavedStateHandle and builds a ViewModelComponent, and its
     * getHiltViewModelMap() supplies the provider for the requested class name.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), hiltViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    /**
     * Gathers one key from each of 22 provider classes. Hilt checks a requested view model's class
     * name against this set before looking it up in the map from getHiltViewModelMap(), so each
     * key here needs an entry of the same name there. ImmutableSet.of drops duplicates without
     * error, so two providers returning the same string would leave a smaller set.
     */
    public Set<String> hiltViewModelKeys() {
      return ImmutableSet.of(AudioTourViewModelKeyProvider.getKey(), CityViewModelProvider.getViewModelKey(), DashBoardViewModelKeyProvider.getKey(), DemoViewModelKeyProvider.getViewModelKey(), EventViewModelKeyProvider.getViewModelKey(), ExhibitionViewModelKeyProvider.getViewModelKey(), GalleryFilterViewModelProvider.getViewModelKey(), GalleryStepViewModelKeyProvider.provideViewModelKey(), GpsTourViewModelNameProvider.provideViewModelClassName(), HomeViewModelNameProvider.get(), LoginViewModelKeyProvider.getKey(), MyTourViewModelKeyProvider.getKey(), POIViewModelKeyProvider.getKey(), PackageViewModelProvider.getViewModelKey(), PointListViewModelKey.getViewModelKey(), ProfileViewModelKey.getViewModelKey(), SplashViewModelClassProvider.lookupClassName(), TourDetailViewModelClassProvider.lookupClassName(), TourMapViewModelNameProvider.provideViewModelClassName(), TourMediaViewModelProvider.viewModelClassName(), VerifyOtpViewModelProvider.viewModelClassName(), WebContentViewModelKeyProvider.getKey());
    }
  }

  /**
   * Per-fragment component. It keeps only its activity component, because its one method with a
   * body delegates there.
   */
  private static final class FragmentComponent extends FragmentComponentBase {
    private final ActivityComponent activityComponent;

    private FragmentComponent(AppComponent appComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent,
        Fragment fragment) {
      this.activityComponent = activityComponent;

    }

    /**
     * Like the activity inject methods, this one and the fragment inject methods after it have
     * empty bodies.
     */
    @Override
    public void inject(PointOfInterestFragment pointOfInterestFragment) {
    }

    @Override
    public void injectFragment(AudioTourFragment audioTourFragment) {
    }

    @Override
    public void inject(MyToursFragment myToursFragment) {
    }

    @Override
    public void injectEventFragment(EventFragment eventFragment) {
    }

    @Override
    public void injectFragment(DashBoardFragment dashBoardFragment) {
    }

    @Override
    public void injectTourOptionFragment(TourOptionFragment tourOptionFragment) {
    }

    @Override
    public void injectCitiesFragment(CitiesFragment citiesFragment) {
    }

    @Override
    public void injectExhibitionFragment(ExhibitionFragment exhibitionFragment) {
    }

    /**
     * Delegation gives a fragment the same key set and the same parent components as its activity,
     * so both resolve a given view-model name to the same create method.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their activity's lifecycle object. A new one is built on each call, as in
      // getHiltInternalFactoryFactory().
      return activityComponent.getHiltInternalFactoryFactory();
    }
  }
}
