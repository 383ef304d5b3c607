package app.ui.handlers;

import app.network2.ApiService;
import app.network.RequestInterceptor;
import app.repository.BbsService;
import app.repository.LoginService;
import app.repository.MainService;
import app.repository.RemoteRepository;
import app.repository.UserRepository;

import g9.p0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the HTTP client it is built with and one provider per service; each provider's index picks
 * its branch in ModuleProvider.get().
 */
public final class ApiModule extends ServiceComponent{
    public final nd.x_2 httpClient;

    public uc.a_2<ApiService> apiService;
    public uc.a_2<LoginService> loginService;
    public uc.a_2<BbsService> bbsService;
    public uc.a_2<UserRepository> nursingService;
    public uc.a_2<RemoteRepository> teacherService;
    public uc.a_2<MainService> mainService;

    public final ApiModule self = this;

    public ApiModule(final nd.x_2 httpClient) {

        this.httpClient = httpClient;

        // ApiService uses index 1; the other services all construct from apiService.get(), so they
        // share whatever this provider returns.
        this.apiService = tc.a_2.a(new ModuleProvider<ApiService>(self, 1));

        this.loginService = tc.a_2.a(new ModuleProvider<LoginService>(self, 0));
        this.bbsService = tc.a_2.a(new ModuleProvider<BbsService>(self, 2));
        this.nursingService = tc.a_2.a(new ModuleProvider<UserRepository>(self, 3));
        this.teacherService = tc.a_2.a(new ModuleProvider<RemoteRepository>(self, 4));
        this.mainService = tc.a_2.a(new ModuleProvider<MainService>(self, 5));
    }

    @Override
    public final Set<Boolean> a() {
        // The cast through raw Set changes the element type without a check; nothing here verifies
        // that p0_2.j holds Booleans.
        return (Set<Boolean>) (Set) p0_2.j;
    }

    @Override
    public final qc.b_2 b() {
        // Returns a new builder on every call.
        return new ViewModelComponentBuilder(self);
    }

    @Override
    public final void initialize() {
    }

    /**
     * The index must match a case in get(); 0 and 2 to 5 wrap ApiService, 1 builds ApiService
     * itself, any other value throws AssertionError.
     */
    public static final class ModuleProvider<T> implements uc.a_2<T> {

        public final ApiModule module;
        public final int index;

        public ModuleProvider(final ApiModule module, final int index) {
            this.module = module;
            this.index = index;
        }

        @Override
        public final T get() {

            @SuppressWarnings("unchecked") T value;

            switch (index) {
                case 0:
                    value = (T) new LoginService(module.apiService.get());

                    break;
                case 1:
                    // Builds the Retrofit proxy for the API interface
                    {
                        // Only the null check uses httpClient; the client below is built from
                        // scratch.
                        Objects.requireNonNull(module.httpClient);
                        final le.b_2 logging = new le.b_2();
                        logging.b = 4;

                        final zd.v_2.a_2 clientBuilder = new zd.v_2.a_2();
                        final TimeUnit unit = TimeUnit.SECONDS;
                        // Each of the three timeouts is 25 seconds.
                        clientBuilder.a(25L, unit);
                        clientBuilder.c(25L, unit);
                        clientBuilder.b(25L, unit);
                        // Interceptors run in insertion order, so logging sits before
                        // RequestInterceptor.
                        clientBuilder.c.add(logging);
                        clientBuilder.c.add(new RequestInterceptor());
                        final zd.v_2 okHttpClient = new zd.v_2(clientBuilder);

                        final re.v_2 platform = re.v_2.c;
                        final ArrayList converterFactories = new ArrayList<>();
                        final ArrayList callAdapterFactories = new ArrayList<>();
                        final zd.r_2.a_2 urlBuilder = new zd.r_2.a_2();
                        urlBuilder.e(null, "https://api.service.example/api/");
                        final zd.r_2 baseUrl = urlBuilder.b();
                        final List<String> pathSegments = baseUrl.g;
                        // The base URL must end in "/", which leaves an empty last path segment.
                        // "…/api/" passes; "…/api" throws here at build time.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                        }
                        final k9.h_2 gson = new k9.h_2();
                        converterFactories.add(new se.a_2(gson));

                        final Executor callbackExecutor = platform.a();
                        // Caller-supplied adapter factories (none here) come before the platform
                        // defaults.
                        final ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                        final re.h_2 defaultAdapterFactory = new re.h_2(callbackExecutor);
                        adapterFactories.addAll(platform.a
                                ? Arrays.asList(new re.c_2.a_2[]{re.e_2.a, defaultAdapterFactory})
                                : Collections.singletonList(defaultAdapterFactory));
                        // The capacity is exact: one built-in, the converters, and one more when
                        // platform.a is set. With the single Gson factory that is 2, or 3 when
                        // platform.a is set.
                        final ArrayList allConverterFactories
                                = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                        // The built-in converter goes first, ahead of Gson.
                        allConverterFactories.add(new re.a_2());
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(platform.a
                                ? Collections.singletonList(re.r_2.a)
                                : Collections.emptyList());
                        final re.a0_2 retrofit = new re.a0_2(okHttpClient, baseUrl,
                                Collections.unmodifiableList(allConverterFactories),
                                Collections.unmodifiableList(adapterFactories), callbackExecutor);

                        // Only interfaces can back a dynamic proxy, so anything else is rejected
                        // before proxying.
                        if (!ApiService.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Breadth-first walk over ApiService and every interface it extends; a
                        // type parameter on any of them throws.
                        final ArrayDeque deque = new ArrayDeque<>(1);
                        deque.add(ApiService.class);
                        while (!deque.isEmpty()) {
                            final Class candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                final StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                // The message names ApiService too when the offending type is one
                                // of its super-interfaces.
                                if (candidate != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // When retrofit.g is set, each declared method that is not static and that
                        // platform.c does not exclude goes through retrofit.b before the proxy
                        // exists.
                        if (retrofit.g) {
                            final re.v_2 currentPlatform = re.v_2.c;
                            for (Method method : ApiService.class.getDeclaredMethods()) {
                                if (!currentPlatform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                                    retrofit.b(method);
                                }
                            }
                        }

                        // Every call on the returned ApiService is dispatched to the re.z handler
                        // built on this retrofit instance.
                        value = (T) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                                new Class[]{ApiService.class}, new re.z(retrofit));
                    }

                    break;
                case 2:
                    value = (T) new BbsService(module.apiService.get());

                    break;
                case 3:
                    value = (T) new UserRepository(module.apiService.get());

                    break;
                case 4:
                    value = (T) new RemoteRepository(module.apiService.get());

                    break;
                case 5:
                    value = (T) new MainService(module.apiService.get());

                    break;
                default:
                    throw new AssertionError(index);
            }

            return value;
        }
    }

}
