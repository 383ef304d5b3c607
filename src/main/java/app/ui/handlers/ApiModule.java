/*
 * Builds and holds the app-wide dependency graph: one ApiService made by Retrofit over a
 * configured OkHttp client, and five repositories that each wrap that ApiService. The constructor
 * wraps a ModuleProvider per binding in DoubleCheck, so nothing is built until the first get() and
 * each object is built at most once per ApiModule. Repository providers reach the ApiService
 * through module.apiService, so all five share one instance. ViewModelMapModule later reads the
 * repository providers to construct view models.
 */
package app.ui.handlers;

import app.network2.ApiService;
import app.network.RequestInterceptor;
import app.repository.LoginRepository;
import app.repository.Repository;
import app.repository.TeacherRepository;
import app.repository.RemoteRepository;
import app.repository.UserRepository;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule extends ServiceComponent{
    /**
     * The system property that overrides the base URL (a test points it at a stand-in on
     * 127.0.0.1); it must end in "/".
     */
    public static final String BASE_URL_PROPERTY = "jw.baseUrl";

    /**
     * Used by baseUrl() when the property is unset; its path ends in an empty segment, so it
     * passes the trailing-slash check in ModuleProvider.
     */
    public static final String DEFAULT_BASE_URL = "https://api.service.example/api/";

    /**
     * Read only by the null check in provider index 1; the HTTP client does not use the context.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Each of these six providers is wrapped by DoubleCheck in the constructor, so get() returns
     * one cached instance per ApiModule.
     */
    public Provider<ApiService> apiService;
    public Provider<Repository> repository;
    public Provider<LoginRepository> loginRepository;
    public Provider<UserRepository> userRepository;
    public Provider<RemoteRepository> remoteRepository;
    public Provider<TeacherRepository> teacherRepository;

    /**
     * Field initializers run before the constructor body, so self is already set when the
     * constructor passes it to each ModuleProvider.
     */
    public final ApiModule self = this;

    public ApiModule(final ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;

        this.apiService = DoubleCheck.provider(new ModuleProvider<ApiService>(self, 1));

        this.repository = DoubleCheck.provider(new ModuleProvider<Repository>(self, 0));
        this.loginRepository = DoubleCheck.provider(new ModuleProvider<LoginRepository>(self, 2));
        this.userRepository = DoubleCheck.provider(new ModuleProvider<UserRepository>(self, 3));
        this.remoteRepository = DoubleCheck.provider(new ModuleProvider<RemoteRepository>(self, 4));
        this.teacherRepository = DoubleCheck.provider(new ModuleProvider<TeacherRepository>(self, 5));
    }

    /** Read on every build of the API, so a test may set the property first. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Empty: no module disables the fragment getContext() fix.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this same module.
        return new ViewModelComponentBuilder(self);
    }

    @Override
    public final void initialize() {
    }

    /**
     * One provider class for every binding: index chooses what get() builds (0 Repository, 1
     * ApiService, 2 LoginRepository, 3 UserRepository, 4 RemoteRepository, 5 TeacherRepository),
     * and any other index throws AssertionError. Caching comes from the DoubleCheck wrapper, not
     * this class, so calling get() here directly builds a new object each time.
     */
    public static final class ModuleProvider<T> implements Provider<T> {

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
                    // Goes through the cached apiService provider, so this repository shares the
                    // single ApiService with the other four.
                    value = (T) new Repository(module.apiService.get());

                    break;
                case 1:
                    // Builds the Retrofit proxy for the API interface
                    {
                        // Only the null check uses applicationContextModule; the client below is
                        // built from scratch.
                        Objects.requireNonNull(module.applicationContextModule);
                        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                        // Level NONE makes this interceptor log nothing; it sees each request
                        // before RequestInterceptor because application interceptors run in the
                        // order added.
                        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

                        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        final TimeUnit unit = TimeUnit.SECONDS;
                        // Each of connect, write and read times out after 25 seconds.
                        clientBuilder.connectTimeout(25L, unit);
                        clientBuilder.writeTimeout(25L, unit);
                        clientBuilder.readTimeout(25L, unit);
                        clientBuilder.addInterceptor(logging);
                        clientBuilder.addInterceptor(new RequestInterceptor());
                        final OkHttpClient okHttpClient = clientBuilder.build();

                        final HttpUrl baseUrl = HttpUrl.get(baseUrl());
                        final List<String> pathSegments = baseUrl.pathSegments();
                        // Rejects a base URL whose path lacks a trailing slash: a path of /api/
                        // gives segments [api, ""] and passes, while /api gives [api] and throws.
                        // A malformed URL already throws inside HttpUrl.get.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                        }
                        final Gson gson = new Gson();
                        // Retrofit puts its built-in converters ahead of Gson, and its default
                        // call adapters (suspend functions among them) after any added here.
                        final Retrofit retrofit = new Retrofit.Builder()
                                .client(okHttpClient)
                                .baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .build();

                        if (!ApiService.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Breadth-first walk over ApiService and every interface it extends; any
                        // of them declaring type parameters aborts the build. For example, if
                        // ApiService extended a Base<T>, the walk would reach Base and throw,
                        // naming it as an interface of ApiService.
                        final ArrayDeque deque = new ArrayDeque<>(1);
                        deque.add(ApiService.class);
                        while (!deque.isEmpty()) {
                            final Class candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                final StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                if (candidate != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Every call on the returned ApiService goes through this retrofit
                        // instance.
                        value = (T) retrofit.create(ApiService.class);
                    }

                    break;
                case 2:
                    value = (T) new LoginRepository(module.apiService.get());

                    break;
                case 3:
                    value = (T) new UserRepository(module.apiService.get());

                    break;
                case 4:
                    value = (T) new RemoteRepository(module.apiService.get());

                    break;
                case 5:
                    value = (T) new TeacherRepository(module.apiService.get());

                    break;
                default:
                    throw new AssertionError(index);
            }

            return value;
        }
    }

}
