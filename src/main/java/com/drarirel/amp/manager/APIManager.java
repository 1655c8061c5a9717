/*
 * Central access point for the Retrofit service interfaces the app calls. getInstance creates the
 * manager once, and its constructor builds the Retrofit clients and keeps them in static fields.
 * Each getter passes its service field and interface class to a create helper, which returns the
 * field when set and otherwise builds a proxy from the chosen client. createService picks between
 * the connect and CMS clients on each call through isConnectAuth, while the other helpers always
 * use one fixed client. The static transformers move a chain's subscription to a new thread and
 * its results to the Android main thread.
 */
package com.drarirel.amp.manager;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.RetrofitFactory;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.network.service.CommonService;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.network.service.DiscoveryService;
import com.drarirel.amp.network.service.ExplorerService;
import com.drarirel.amp.network.service.FormService;
import com.drarirel.amp.network.service.HabitService;
import com.drarirel.amp.network.service.HealthService;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.network.service.IncentivizeService;
import com.drarirel.amp.network.service.LimeadeService;
import com.drarirel.amp.network.service.PracticeService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.network.service.RegistrationService;
import com.drarirel.amp.network.service.ResourceService;
import com.drarirel.amp.network.service.SupportService;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.network.service.TeamService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.network.service.VideoService;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.User;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class APIManager {
    private static APIManager singleton;

    //CMS services
    private static Retrofit retrofit;
    //CMS public service
    private static Retrofit publicRetrofit;
    private static Retrofit connectRetrofit;
    private static Retrofit connectCareRetrofit;


    /**
     * A getter returns its field when non-null; while the field is null, the getter builds a fresh
     * proxy on every call and does not store it.
     */
    private ActivityService activityService;
    private AuthService authService;
    private CommonService commonService;
    private ConnectCareService connectCareService;
    private ConnectWellService connectWellService;
    private DiscoveryService discoveryService;
    private ExplorerService explorerServer;
    private FormService formService;
    private HabitService habitService;
    private HumanPerformanceService humanPerformanceService;
    private IncentivizeService incentivizeService;
    private LimeadeService limeadeService;
    private PracticeService practiceServer;
    private ProgramService programService;
    private RegistrationService registrationService;
    private ResourceService resourceService;
    private SupportService supportService;
    private SurveyService surveyService;
    private TargetingService targetingService;
    private TeamService teamService;
    private UserService userService;
    private VideoService videoService;

    /**
     * Creates the Retrofit clients through RetrofitFactory; since getInstance runs this once,
     * every later getter shares these clients.
     */
    private APIManager() {
        retrofit = RetrofitFactory.createCmsRetrofit("https://resources.service.example/cms/prod2/");
        connectCareRetrofit = RetrofitFactory.createConnectCareRetrofit("https://resources.service.example/");
        retrofit = RetrofitFactory.createDefaultCmsRetrofit("https://resources.service.example/cms/prod2/");
        connectRetrofit = RetrofitFactory.createAmpRetrofit("https://resources.service.example/amp/");
        publicRetrofit = RetrofitFactory.createPublicRetrofit("https://resources.service.example/cms/prod2/");
    }

    /**
     * Always uses the connect client, whatever isConnectAuth reports.
     */
    private Object createConnectService(Object type, Class<?> serviceClass) {
        return type == null ? connectRetrofit.create(serviceClass) : type;
    }

    /**
     * Uses the connect-care client, which only getConnectCareService reaches.
     */
    private Object createConnectCareService(Object type, Class<?> serviceClass) {
        return type == null ? connectCareRetrofit.create(serviceClass) : type;
    }
    /**
     * The first call creates the manager and with it the Retrofit clients; later calls return the
     * same instance.
     */
    public static APIManager getInstance() {
        if (singleton == null) {
            singleton = new APIManager();
        }
        return singleton;
    }

    /**
     * Uses the public CMS client; only getCommonService goes through here.
     */
    private Object createPublicService(Object type, Class<?> serviceClass) {
        return type == null ? publicRetrofit.create(serviceClass) : type;
    }

    /**
     * Chooses the client at call time: connect when isConnectAuth is true, otherwise CMS. A proxy
     * taken before the sign-in type changes keeps its old client, so a caller that stores one, as
     * AppUpdateManager does with its user service, keeps using whichever client was chosen then.
     */
    private Object createService(Object type, Class<?> serviceClass) {
        if (type == null) {
            if (isConnectAuth()) {
                return connectRetrofit.create(serviceClass);
            }
            return retrofit.create(serviceClass);
        }
        return type;
    }

    /**
     * Raw-typed transformer for compose on any Observable; Schedulers.newThread() starts a new
     * thread for each subscription, and observeOn hands every item, error and completion to the
     * main thread.
     */
    public static Observable.Transformer getSchedulerTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object o) {
                return ((Observable) o)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The same transformer as getSchedulerTransformer, under the names other callers use.
     */
    public static Observable.Transformer applySchedulers() {
        return getSchedulerTransformer();
    }

    /**
     * Casts the raw transformer to a typed one so compose keeps the element type T; the cast
     * cannot mismatch because subscribeOn and observeOn leave items unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> schedulerTransformer() {
        return getSchedulerTransformer();
    }

    /**
     * Another name for the same transformer, as is getTransformer below.
     */
    public static Observable.Transformer networkTransformer() {
        return getSchedulerTransformer();
    }

    public static Observable.Transformer getTransformer() {
        return getSchedulerTransformer();
    }

    public ActivityService getActivityService() {
        return (ActivityService) createService(this.activityService, ActivityService.class);
    }

    /**
     * Auth service bound to the connect client whatever the sign-in type, unlike getAuthService,
     * which follows isConnectAuth.
     */
    public AuthService getConnectAuthService() {
        return (AuthService) createConnectService(this.authService, AuthService.class);
    }

    public AuthService getAuthService() {
        return (AuthService) createService(this.authService, AuthService.class);
    }

    /**
     * The common service always comes from the public client, so it does not depend on sign-in
     * state.
     */
    public CommonService getCommonService() {
        return (CommonService) createPublicService(this.commonService, CommonService.class);
    }

    public ConnectCareService getConnectCareService() {
        return (ConnectCareService) createConnectCareService(this.connectCareService, ConnectCareService.class);
    }

    public ConnectWellService getConnectWellService() {
        return (ConnectWellService) createService(this.connectWellService, ConnectWellService.class);
    }

    public DiscoveryService getDiscoveryService() {
        return (DiscoveryService) createService(this.discoveryService, DiscoveryService.class);
    }

    public ExplorerService getExplorerService() {
        return (ExplorerService) createService(this.explorerServer, ExplorerService.class);
    }

    public FormService getFormService() {
        return (FormService) createService(this.formService, FormService.class);
    }

    public HabitService getHabitService() {
        return (HabitService) createService(this.habitService, HabitService.class);
    }

    public HealthService getHealthService() {
        return (HealthService) createService(this.activityService, HealthService.class);
    }

    public HumanPerformanceService getHumanPerformanceService() {
        return (HumanPerformanceService) createService(this.humanPerformanceService, HumanPerformanceService.class);
    }

    public IncentivizeService getIncentivizeService() {
        return (IncentivizeService) createService(this.incentivizeService, IncentivizeService.class);
    }

    public LimeadeService getLimeadeService() {
        return (LimeadeService) createService(this.limeadeService, LimeadeService.class);
    }

    public PracticeService getPracticeService() {
        return (PracticeService) createService(this.practiceServer, PracticeService.class);
    }

    public ProgramService getProgramService() {
        return (ProgramService) createService(this.programService, ProgramService.class);
    }

    public RegistrationService getRegistrationService() {
        return (RegistrationService) createService(this.registrationService, RegistrationService.class);
    }

    public ResourceService getResourceService() {
        return (ResourceService) createService(this.resourceService, ResourceService.class);
    }

    public SupportService getSupportService() {
        return (SupportService) createService(this.supportService, SupportService.class);
    }

    public SurveyService getSurveyService() {
        return (SurveyService) createService(this.surveyService, SurveyService.class);
    }

    public TargetingService getTargetingService() {
        return (TargetingService) createService(this.targetingService, TargetingService.class);
    }

    public TeamService getTeamService() {
        return (TeamService) createService(this.teamService, TeamService.class);
    }

    public UserService getUserService() {
        return (UserService) createService(this.userService, UserService.class);
    }

    public VideoService getVideoService() {
        return (VideoService) createService(this.videoService, VideoService.class);
    }

    /**
     * Reads the stored user and the auth config on every call, so the answer follows the latest
     * sign-in state.
     */
    public boolean isConnectAuth() {
        User user = AMPShareprefer.getUser();
        AuthConfig config = AuthManager.getInstance().getAuthConfig();
        // Either source is enough: an auth config of type AWS_COGNITO, or a stored user flagged as
        // a Cognito user; a null config or null user only fails its own half of the test.
        if ((config != null && config.getAuthType() == AuthConfig.AuthType.AWS_COGNITO) || (user != null && user.isCognitoUser())) {
            return true;
        }
        return false;
    }
}
