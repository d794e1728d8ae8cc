/*
 * Assembles the object graph for the native sheet activity by hand. A builder collects the
 * Application, SheetOptions, activity params and an optional sessionSecret, and build() creates
 * one SheetComponentImpl. That component turns its three modules and the builder's values into
 * Provider fields, most wrapped in DoubleCheck so one instance lives per component. The component
 * injects the activity and hands out a builder per screen. Each builder takes that screen's
 * initial state and yields a subcomponent whose viewModel() assembles the screen's view model from
 * the shared providers plus request objects made fresh on every call.
 */
package app.injection;

import android.app.Application;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Callers reach the graph only through create(); every other nested type is private.
 */
public final class SheetComponents {

    /**
     * Returns a new builder on each call, so separate builds give separate components, each with
     * its own set of scoped singletons.
     */
    public static SheetComponent.Builder create() {
        return new SheetComponentBuilder();
    }

    /**
     * Three inputs are required and checked in build(): application, syncProvider and
     * activityParams. sessionSecret is optional. Each setter returns this builder so calls can be
     * chained.
     */
    private static final class SheetComponentBuilder implements SheetComponent.Builder {

        /**
         * May stay null: its setter does no null check and build() does not require it. It reaches
         * the component as syncResponse and is wrapped with InstanceFactory.createNullable there
         * for that reason.
         */
        private com.stripe.android.financialconnections.model.s_2 sessionSecret;

        private Application application;

        /**
         * Holds the SheetOptions value; the component keeps it as sheetOptions and passes it to
         * the navigator view model.
         */
        private sheet.SheetOptions syncProvider;

        private com.stripe.android.financialconnections.a_2.b_2 activityParams;

        @Override
        public SheetComponentBuilder sessionSecret(com.stripe.android.financialconnections.model.s_2 sessionSecret) {
            // This is the only setter without a null check.
            this.sessionSecret = sessionSecret;
            return this;
        }

        @Override
        public SheetComponentBuilder application(Application application) {
            // checkNotNull throws NullPointerException right here, so a null is reported at the
            // setter rather than later at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public SheetComponentBuilder activityParams(com.stripe.android.financialconnections.a_2.b_2 activityParams) {
            this.activityParams = Preconditions.checkNotNull(activityParams);
            return this;
        }

        @Override
        public SheetComponentBuilder syncProvider(sheet.SheetOptions syncProvider) {
            this.syncProvider = Preconditions.checkNotNull(syncProvider);
            return this;
        }

        @Override
        public SheetComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class of a required
            // value that was never set. The checks run in this order, so calling build() after
            // setting only application fails on the SheetOptions check.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(syncProvider, sheet.SheetOptions.class);
            Preconditions.checkBuilderRequirement(activityParams,
                    com.stripe.android.financialconnections.a_2.b_2.class);
            // Fresh SheetModule, CoreModule and NetworkModule objects are made per build. The
            // builder's sessionSecret becomes the syncResponse argument.
            return new SheetComponentImpl(new SheetModule(), new core.CoreModule(),
                    new core.NetworkModule(), sessionSecret,
                    application, syncProvider, activityParams);
        }
    }

    /**
     * Keeps only the parent component and the initial state from its builder. It has no providers
     * of its own and reads the parent's private fields directly, which Java allows because both
     * classes are nested in SheetComponents.
     */
    private static final class AccountPickerSubcomponentImpl implements accountpicker.AccountPickerSubcomponent {
        private final AccountPickerSubcomponentImpl accountPickerSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final accountpicker.AccountPickerState accountPickerModule;

        private AccountPickerSubcomponentImpl(SheetComponentImpl component,
                                              accountpicker.AccountPickerState accountPickerModule) {
            this.component = component;
            this.accountPickerModule = accountPickerModule;

        }

        /**
         * Builds a new request on each call from the component's single tracker and analytics
         * request factory, so every view model gets its own request object.
         */
        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        /**
         * Pairs the component's one PayloadFactory with the activityParams object that the builder
         * received, stored as activityComponent.
         */
        private domain.PayloadAccountsRequest createPayloadAccountsRequest() {
            return new domain.PayloadAccountsRequest(component.payloadFactoryProvider.get(),
                    component.activityComponent);
        }

        /**
         * Each call constructs a new view model with freshly made request objects. The date
         * formatter, link-account presenter and analytics request factory are component-wide
         * instances, so two view models built from one component share them.
         */
        @Override
        public accountpicker.AccountPickerViewModel viewModel() {
            return new accountpicker.AccountPickerViewModel(
                    accountPickerModule,

                    createPayloadAccountsRequest(),

                    component.provideDateFormatterProvider.get(),

                    component.linkAccountPresenterProvider.get(),

                    createAnalyticsRequest(),

                    component.provideAnalyticsRequestFactoryProvider.get());
        }
    }

    /**
     * Same shape as the account-picker subcomponent, but its submit request and accounts request
     * both wrap the single ManualEntryStore of the parent component.
     */
    private static final class NetworkingSubcomponentImpl implements networking.NetworkingSubcomponent {
        private final NetworkingSubcomponentImpl networkingSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final networking.NetworkingState networkingModule;

        private NetworkingSubcomponentImpl(SheetComponentImpl component,
                                           networking.NetworkingState networkingModule) {
            this.component = component;
            this.networkingModule = networkingModule;

        }

        private domain.ManualEntryAccountsRequest createManualEntryAccountsRequest() {
            return new domain.ManualEntryAccountsRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        private domain.ManualEntrySubmitRequest createManualEntrySubmitRequest() {
            return new domain.ManualEntrySubmitRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        @Override
        public networking.NetworkingViewModel viewModel() {
            // component.createNetworkingLinkPresenter builds a new presenter on each call rather
            // than going through reviewManagerProvider.
            return new networking.NetworkingViewModel(networkingModule, createManualEntrySubmitRequest(),
                    component.linkAccountPresenterProvider.get(), createManualEntryAccountsRequest(),
                    component.provideAnalyticsTracker.get(), component.createNetworkingLinkPresenter(),
                    createAnalyticsRequest(), component.provideAnalyticsRequestFactoryProvider.get());
        }
    }

    /**
     * Has the most constructor inputs of any view model here. Six per-call request objects are
     * built by its helpers, and four of those six use the shared PayloadFactory.
     */
    private static final class ConsentSubcomponentImpl implements consent.ConsentSubcomponent {
        private final ConsentSubcomponentImpl consentSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final consent.ConsentState consentModule;

        private ConsentSubcomponentImpl(SheetComponentImpl component,
                                        consent.ConsentState consentModule) {
            this.component = component;
            this.consentModule = consentModule;

        }

        /**
         * The date request and the date update take the same three inputs in the same order and
         * differ only in their type.
         */
        private domain.PayloadDateRequest createPayloadDateRequest() {
            return new domain.PayloadDateRequest(component.provideDateFormatterProvider.get(),
                    component.payloadFactoryProvider.get(), component.activityComponent);
        }

        private domain.PayloadDateUpdate createPayloadDateUpdate() {
            return new domain.PayloadDateUpdate(component.provideDateFormatterProvider.get(),
                    component.payloadFactoryProvider.get(), component.activityComponent);
        }

        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        /**
         * The only consumer of the polling-state store among the subcomponent helpers; the store
         * is scoped, so this request acts on the same store as the partner-auth presenters.
         */
        private domain.PollingStateRequest createPollingStateRequest() {
            return new domain.PollingStateRequest(component.pollingStateStoreProvider.get(),
                    component.activityComponent);
        }

        private domain.PayloadAnalyticsRequest createPayloadAnalyticsRequest() {
            return new domain.PayloadAnalyticsRequest(component.payloadFactoryProvider.get(),
                    component.provideAnalyticsRequestFactoryProvider.get(), component.activityComponent);
        }

        /**
         * sessionId is scoped, so every request and view model from one component sees the same
         * string, built once from the Application provider.
         */
        private domain.PayloadSessionRequest createPayloadSessionRequest() {
            return new domain.PayloadSessionRequest(component.payloadFactoryProvider.get(),
                    component.activityComponent, component.sessionId.get());
        }

        @Override
        public consent.ConsentViewModel viewModel() {
            // createPartnerAuthViewModel gives this view model its own PartnerAuthViewModel,
            // separate from the ones the navigator and review view models get.
            return new consent.ConsentViewModel(createPayloadDateUpdate(), createPayloadSessionRequest(),
                    createPayloadDateRequest(), component.linkAccountPresenterProvider.get(),
                    component.sessionId.get(), component.createPartnerAuthViewModel(),
                    createPayloadAnalyticsRequest(), component.createNetworkingLinkPresenter(),
                    createAnalyticsRequest(), component.provideAnalyticsTracker.get(),
                    createPollingStateRequest(), component.provideAnalyticsRequestFactoryProvider.get(),
                    consentModule);
        }
    }

    /**
     * Needs no helper methods. Its only per-call object is the partner-auth presenter, which the
     * component builds together with a new NativeAuthFlowPresenter.
     */
    private static final class InstitutionSubcomponentImpl implements institution.InstitutionSubcomponent {
        private final InstitutionSubcomponentImpl institutionSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final institution.InstitutionState institutionModule;

        private InstitutionSubcomponentImpl(SheetComponentImpl component,
                                            institution.InstitutionState institutionModule) {
            this.component = component;
            this.institutionModule = institutionModule;

        }

        @Override
        public institution.InstitutionViewModel viewModel() {
            return new institution.InstitutionViewModel(institutionModule,
                    component.createPartnerAuthPresenter(), component.linkAccountPresenterProvider.get(),
                    component.provideDateFormatterProvider.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }
    }

    /**
     * Unlike the networking subcomponent, it uses only the submit request against the shared
     * ManualEntryStore, not the accounts request.
     */
    private static final class ManualEntrySubcomponentImpl implements manualentry.ManualEntrySubcomponent {
        private final ManualEntrySubcomponentImpl manualEntrySubcomponentImpl =
                this;

        private final SheetComponentImpl component;

        private final manualentry.ManualEntryState manualEntryModule;

        private ManualEntrySubcomponentImpl(SheetComponentImpl component,
                                            manualentry.ManualEntryState manualEntryModule) {
            this.component = component;
            this.manualEntryModule = manualEntryModule;

        }

        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        private domain.ManualEntrySubmitRequest createManualEntrySubmitRequest() {
            return new domain.ManualEntrySubmitRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        @Override
        public manualentry.ManualEntryViewModel viewModel() {
            return new manualentry.ManualEntryViewModel(
                    manualEntryModule,

                    component.provideDateFormatterProvider.get(),

                    createManualEntrySubmitRequest(),

                    component.linkAccountPresenterProvider.get(),

                    component.createNetworkingLinkPresenter(),

                    createAnalyticsRequest(),

                    component.provideAnalyticsRequestFactoryProvider.get());
        }
    }

    private static final class LinkAccountSubcomponentImpl implements linkaccount.LinkAccountSubcomponent {
        private final LinkAccountSubcomponentImpl linkAccountSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final linkaccount.LinkAccountState linkAccountModule;

        /**
         * The parameter is named accountModule but is stored as linkAccountModule; it is the
         * initial state handed in by the builder.
         */
        private LinkAccountSubcomponentImpl(SheetComponentImpl component,
                                            linkaccount.LinkAccountState accountModule) {
            this.component = component;
            this.linkAccountModule = accountModule;

        }

        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        private domain.ManualEntryLinkRequest createManualEntryLinkRequest() {
            return new domain.ManualEntryLinkRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        private domain.ManualEntryVerifyRequest createManualEntryVerifyRequest() {
            return new domain.ManualEntryVerifyRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        @Override
        public linkaccount.LinkAccountViewModel viewModel() {
            // Besides the usual analytics pieces, it reads the component's scoped Locale directly.
            // It also takes both a verify request and a link request, built against the one
            // ManualEntryStore.
            return new linkaccount.LinkAccountViewModel(linkAccountModule,
                    component.linkAccountPresenterProvider.get(), createManualEntryVerifyRequest(),

                    component.createNetworkingLinkPresenter(),

                    createAnalyticsRequest(), component.localeProvider.get(),
                    component.provideAnalyticsTracker.get(), component.provideAnalyticsRequestFactoryProvider.get(),
                    createManualEntryLinkRequest());
        }
    }

    /**
     * The only subcomponent that uses the AccountPickerStore. Its loader and updater wrap the same
     * scoped store instance, so both act on one store.
     */
    private static final class NetworkingLinkSubcomponentImpl
            implements networkinglink.NetworkingLinkSubcomponent {
        private final NetworkingLinkSubcomponentImpl networkingLinkSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final networkinglink.NetworkingLinkState networkingLinkModule;

        private NetworkingLinkSubcomponentImpl(SheetComponentImpl component,
                                               networkinglink.NetworkingLinkState networkingLinkModule) {
            this.component = component;
            this.networkingLinkModule = networkingLinkModule;

        }

        private domain.AccountPickerLoader createAccountPickerLoader() {
            return new domain.AccountPickerLoader(component.accountPickerStoreProvider.get());
        }

        private domain.AccountPickerUpdater createAccountPickerUpdater() {
            return new domain.AccountPickerUpdater(component.accountPickerStoreProvider.get());
        }

        /**
         * Unlike the payload helpers in other subcomponents, this one passes no activityComponent.
         */
        private domain.PayloadLoader createPayloadLoader() {
            return new domain.PayloadLoader(component.payloadFactoryProvider.get());
        }

        @Override
        public networkinglink.NetworkingLinkViewModel viewModel() {
            // Here activityComponent comes first and the initial state last, unlike most view
            // models in this class, so argument positions must follow this constructor exactly.
            return new networkinglink.NetworkingLinkViewModel(component.activityComponent,
                    createAccountPickerUpdater(), createAccountPickerLoader(),
                    component.createNetworkingLinkPresenter(), component.linkAccountPresenterProvider.get(),
                    component.provideAnalyticsTracker.get(), createPayloadLoader(),
                    component.provideAnalyticsRequestFactoryProvider.get(),
                    networkingLinkModule);
        }
    }


    /**
     * Builds two payload-backed objects: a plain request, and a session update tied to the scoped
     * session id. It also gets a fresh PartnerAuthViewModel from the component.
     */
    private static final class ReviewSubcomponentImpl implements review.ReviewSubcomponent {
        private final ReviewSubcomponentImpl reviewSubcomponentImpl =
                this;

        private final SheetComponentImpl component;

        private final review.ReviewState reviewModule;

        private ReviewSubcomponentImpl(SheetComponentImpl component,
                                       review.ReviewState reviewModule) {
            this.component = component;
            this.reviewModule = reviewModule;

        }

        private domain.PayloadRequest createPayloadRequest() {
            return new domain.PayloadRequest(component.payloadFactoryProvider.get(),
                    component.activityComponent);
        }

        private domain.PayloadSessionUpdate createPayloadSessionUpdate() {
            return new domain.PayloadSessionUpdate(component.payloadFactoryProvider.get(),
                    component.activityComponent, component.sessionId.get());
        }

        private domain.AnalyticsRequest createAnalyticsRequest() {
            return new domain.AnalyticsRequest(component.provideAnalyticsTracker.get(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public review.ReviewViewModel viewModel() {
            return new review.ReviewViewModel(reviewModule,
                    createPayloadRequest(),

                    createAnalyticsRequest(),

                    createPayloadSessionUpdate(),
                    component.provideAnalyticsTracker.get(),

                    component.linkAccountPresenterProvider.get(),
                    component.createPartnerAuthViewModel(),
                    component.provideAnalyticsRequestFactoryProvider.get());
        }
    }

    /**
     * Combines a manual-entry accounts request with presenters built by the component. The
     * partner-auth presenter brings its own new NativeAuthFlowPresenter on every viewModel() call.
     */
    private static final class SuccessSubcomponentImpl implements success.SuccessSubcomponent {
        private final SuccessSubcomponentImpl successSubcomponentImpl = this;

        private final SheetComponentImpl component;

        private final success.SuccessState successModule;

        private SuccessSubcomponentImpl(SheetComponentImpl component,
                                        success.SuccessState successModule) {
            this.component = component;
            this.successModule = successModule;

        }

        private domain.ManualEntryAccountsRequest createManualEntryAccountsRequest() {
            return new domain.ManualEntryAccountsRequest(component.manualEntryStoreProvider.get(),
                    component.activityComponent);
        }

        @Override
        public success.SuccessViewModel viewModel() {
            return new success.SuccessViewModel(successModule,
                    createManualEntryAccountsRequest(),

                    component.createNetworkingLinkPresenter(),

                    component.linkAccountPresenterProvider.get(),

                    component.provideAnalyticsRequestFactoryProvider.get(),

                    component.provideAnalyticsTracker.get(),
                    component.createPartnerAuthPresenter(),
                    component.provideDateFormatterProvider.get());
        }
    }

    /**
     * SheetComponentImpl makes a new builder on each request, and the builder keeps that
     * component. initialState must be set before build(): a null argument throws
     * NullPointerException at once, and build() without a value throws IllegalStateException.
     */
    private static final class AccountPickerSubcomponentBuilder implements accountpicker.AccountPickerSubcomponent.Builder {
        private accountpicker.AccountPickerState initialState;

        private final SheetComponentImpl component;

        private AccountPickerSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        /**
         * build() does not clear initialState, so calling it twice yields two subcomponents that
         * share the same parent and initial state.
         */
        @Override
        public accountpicker.AccountPickerSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, accountpicker.AccountPickerState.class);
            return new AccountPickerSubcomponentImpl(component, initialState);
        }

        @Override
        public AccountPickerSubcomponentBuilder initialState(accountpicker.AccountPickerState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class NetworkingSubcomponentBuilder implements networking.NetworkingSubcomponent.Builder {
        private networking.NetworkingState initialState;

        private final SheetComponentImpl component;

        private NetworkingSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public networking.NetworkingSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, networking.NetworkingState.class);
            return new NetworkingSubcomponentImpl(component, initialState);
        }

        /**
         * Setting initialState again before build() replaces the earlier value; the last one set
         * is used.
         */
        @Override
        public NetworkingSubcomponentBuilder initialState(networking.NetworkingState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class SuccessSubcomponentBuilder implements success.SuccessSubcomponent.Builder {
        private success.SuccessState initialState;

        private final SheetComponentImpl component;

        private SuccessSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public success.SuccessSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, success.SuccessState.class);
            return new SuccessSubcomponentImpl(component, initialState);
        }

        @Override
        public SuccessSubcomponentBuilder initialState(success.SuccessState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    /**
     * Follows the same contract as the account-picker builder; the resulting consent subcomponent
     * is the one with the most per-call helpers.
     */
    private static final class ConsentSubcomponentBuilder implements consent.ConsentSubcomponent.Builder {
        private consent.ConsentState initialState;

        private final SheetComponentImpl component;

        private ConsentSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public consent.ConsentSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, consent.ConsentState.class);
            return new ConsentSubcomponentImpl(component, initialState);
        }

        @Override
        public ConsentSubcomponentBuilder initialState(consent.ConsentState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class InstitutionSubcomponentBuilder implements institution.InstitutionSubcomponent.Builder {
        private institution.InstitutionState initialState;

        private final SheetComponentImpl component;

        private InstitutionSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public institution.InstitutionSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, institution.InstitutionState.class);
            return new InstitutionSubcomponentImpl(component, initialState);
        }

        @Override
        public InstitutionSubcomponentBuilder initialState(institution.InstitutionState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class ManualEntrySubcomponentBuilder implements manualentry.ManualEntrySubcomponent.Builder {
        private manualentry.ManualEntryState initialState;

        private final SheetComponentImpl component;

        private ManualEntrySubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public manualentry.ManualEntrySubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, manualentry.ManualEntryState.class);
            return new ManualEntrySubcomponentImpl(component, initialState);
        }

        @Override
        public ManualEntrySubcomponentBuilder initialState(manualentry.ManualEntryState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class LinkAccountSubcomponentBuilder implements linkaccount.LinkAccountSubcomponent.Builder {
        private linkaccount.LinkAccountState initialState;

        private final SheetComponentImpl component;

        private LinkAccountSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public linkaccount.LinkAccountSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, linkaccount.LinkAccountState.class);
            return new LinkAccountSubcomponentImpl(component, initialState);
        }

        @Override
        public LinkAccountSubcomponentBuilder initialState(linkaccount.LinkAccountState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class NetworkingLinkSubcomponentBuilder implements networkinglink.NetworkingLinkSubcomponent.Builder {
        private networkinglink.NetworkingLinkState initialState;

        private final SheetComponentImpl component;

        private NetworkingLinkSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public networkinglink.NetworkingLinkSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, networkinglink.NetworkingLinkState.class);
            return new NetworkingLinkSubcomponentImpl(component, initialState);
        }

        @Override
        public NetworkingLinkSubcomponentBuilder initialState(networkinglink.NetworkingLinkState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    private static final class ReviewSubcomponentBuilder implements review.ReviewSubcomponent.Builder {
        private review.ReviewState initialState;

        private final SheetComponentImpl component;

        private ReviewSubcomponentBuilder(SheetComponentImpl component) {
            this.component = component;
        }

        @Override
        public review.ReviewSubcomponent build() {
            Preconditions.checkBuilderRequirement(initialState, review.ReviewState.class);
            return new ReviewSubcomponentImpl(component, initialState);
        }

        @Override
        public ReviewSubcomponentBuilder initialState(review.ReviewState initialState) {
            this.initialState = Preconditions.checkNotNull(initialState);
            return this;
        }
    }

    /**
     * Holds every component-wide binding as a Provider field. The fields are assigned in
     * initializeBindings, which the constructor calls, and nothing in this class reassigns them
     * afterwards. Subcomponents and the helper methods below read these fields directly.
     */
    private static final class SheetComponentImpl
            implements SheetComponent {
        private Provider<data.AccountPickerStore> accountPickerStoreProvider;

        private Provider<data.ManualEntryStore> manualEntryStoreProvider;

        /**
         * Scoped Boolean whose only reader in this class is the analytics request factory binding.
         */
        private Provider<Boolean> flagProvider;

        private Provider<analytics.AnalyticsRequestFactory> provideAnalyticsRequestFactoryProvider;

        private Provider<tracking.AnalyticsTracker> provideAnalyticsTracker;

        /**
         * Wraps the Application given to the builder. It is read by the image loader, session id
         * and link-account presenter bindings.
         */
        private Provider<Application> application;

        private Provider<images.ImageLoader> provideImageLoaderProvider;

        private Provider<domain.DateFormatter> provideDateFormatterProvider;

        private Provider<network.RequestExecutor> requestExecutorProvider;

        private Provider<api.ApiRepository> repositoryProvider;

        private Provider<clock.Clock> bindClockProvider;

        /**
         * Not wrapped in DoubleCheck, so this class adds no caching to it. The scoped payload
         * factory and the scoped stores each fetch from it when they are first built.
         */
        private Provider<navigation.NavigationManager> navigationManagerProvider;

        private Provider<com.stripe.android.financialconnections.a_2.b_2> sheetArgsProvider;

        private Provider<String> publishableKey;

        private Provider<String> stripeAccountId;

        private Provider<api.ApiRequest.Options> apiRequestOptionsProvider;

        private Provider<api.ApiRequest.Factory> apiRequestFactoryProvider;

        /**
         * Unscoped, but its only reader is the scoped polling-state store binding, so one
         * component builds the store from a single fetch of this provider.
         */
        private Provider<data.PollingStateRepository> pollingStateRepositoryProvider;

        private Provider<data.PollingStateStore> pollingStateStoreProvider;

        private Provider<Locale> localeProvider;

        private Provider<com.stripe.android.financialconnections.model.s_2> initialSyncResponse;

        private Provider<data.PayloadFactory> payloadFactoryProvider;

        private Provider<String> sessionId;

        /**
         * Supplies domain.NetworkingLinkPresenter without scoping. Its only use is as an input to
         * the link-account presenter binding.
         */
        private Provider<domain.NetworkingLinkPresenter> reviewManagerProvider;

        private Provider<presenter.LinkAccountPresenter> linkAccountPresenterProvider;

        private final SheetComponentImpl sheetComponentImpl = this;

        /**
         * The builder's activityParams, kept directly as well as through sheetArgsProvider,
         * because the subcomponent helpers pass it straight into request constructors.
         */
        private final com.stripe.android.financialconnections.a_2.b_2 activityComponent;

        private final sheet.SheetOptions sheetOptions;

        /**
         * The two values read outside initializeBindings are stored first, then the bindings are
         * set up.
         */
        private SheetComponentImpl(SheetModule module,
                                   core.CoreModule coreModule,
                                   core.NetworkModule networkModule,
                                   com.stripe.android.financialconnections.model.s_2 syncResponse,
                                   Application application,
                                   sheet.SheetOptions sheetOptions,
                                   com.stripe.android.financialconnections.a_2.b_2 activityComponent) {
            this.activityComponent = activityComponent;
            this.sheetOptions = sheetOptions;
            initializeBindings(module, coreModule, networkModule, syncResponse, application,
                    sheetOptions, activityComponent);

        }

        /**
         * Each factory captures the Provider object currently in a field, so a binding must be
         * assigned before any binding that depends on it. For example, moving the flagProvider
         * line below the analytics request factory line would hand null to that factory and fail
         * on the first get(). DoubleCheck.provider turns a binding into a component-wide instance
         * created lazily on the first get().
         */
        private void initializeBindings(SheetModule module, core.CoreModule coreModule,
                                        core.NetworkModule networkModule,
                                        com.stripe.android.financialconnections.model.s_2 syncResponse,
                                        Application application, sheet.SheetOptions sheetOptions,
                                        com.stripe.android.financialconnections.a_2.b_2 activityComponent) {
            this.flagProvider = DoubleCheck.provider(ProvideFlagFactory.create());
            this.provideAnalyticsRequestFactoryProvider = DoubleCheck.provider(
                    core.ProvideAnalyticsRequestFactoryFactory.create(coreModule, flagProvider));
            this.provideAnalyticsTracker = DoubleCheck.provider(ProvideAnalyticsTrackerFactory.create(module,
                    provideAnalyticsRequestFactoryProvider));
            // this.application is the Provider field, while application is the raw parameter.
            // Later lines pass this.application, so those bindings receive the Provider.
            // InstanceFactory.create rejects null, which the builder has already ruled out.
            this.application = InstanceFactory.create(application);
            this.provideImageLoaderProvider = DoubleCheck.provider(ProvideImageLoaderFactory.create(module,
                    this.application));
            this.provideDateFormatterProvider =
                    DoubleCheck.provider(domain.DateFormatterFactory.create());
            this.requestExecutorProvider = DoubleCheck.provider(core.ProvideRequestExecutorFactory.create(networkModule));
            // The repository needs both the request executor and the analytics request factory,
            // and both are assigned above.
            this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(
                    requestExecutorProvider, provideAnalyticsRequestFactoryProvider));
            this.bindClockProvider = DoubleCheck.provider(ProvideClockFactory.create());
            // Depends on the repository and clock bindings, so it must come after both.
            this.navigationManagerProvider = navigation.NavigationManagerFactory.create(repositoryProvider,
                    bindClockProvider);

            // Wraps activityComponent. The publishable key and account id bindings below are built
            // from it and then combined into the scoped ApiRequest.Options.
            this.sheetArgsProvider = InstanceFactory.create(activityComponent);
            this.publishableKey = DoubleCheck.provider(ProvidePublishableKeyFactory.create(sheetArgsProvider));

            this.stripeAccountId = DoubleCheck.provider(ProvideStripeAccountIdFactory.create(sheetArgsProvider));

            this.apiRequestOptionsProvider = DoubleCheck.provider(
                    ProvideApiRequestOptionsFactory.create(publishableKey, stripeAccountId));

            this.apiRequestFactoryProvider = DoubleCheck.provider(ProvideApiRequestFactoryFactory.create());

            this.pollingStateRepositoryProvider = data.PollingStateRepositoryFactory.create(navigationManagerProvider,
                    apiRequestOptionsProvider, apiRequestFactoryProvider);
            this.pollingStateStoreProvider =
                    DoubleCheck.provider(ProvidePollingStateStoreFactory.create(pollingStateRepositoryProvider));

            this.localeProvider = DoubleCheck.provider(core.ProvideLocaleFactory.create(coreModule));
            // createNullable accepts the optional sessionSecret even when it is null, and a null
            // here is passed on unchanged to the payload factory binding.
            this.initialSyncResponse = InstanceFactory.createNullable(syncResponse);

            // The payload factory takes seven inputs, including the possibly null initial
            // response. The cast to Factory holds because InstanceFactory implements Factory.
            this.payloadFactoryProvider = DoubleCheck.provider(ProvidePayloadFactoryFactory.create(module,
                    navigationManagerProvider, apiRequestFactoryProvider, apiRequestOptionsProvider,
                    localeProvider, provideAnalyticsRequestFactoryProvider,
                    (Factory<com.stripe.android.financialconnections.model.s_2>) initialSyncResponse));

            // Scoped, so the session id string is computed once per component and then reused
            // everywhere.
            this.sessionId = DoubleCheck.provider(ProvideSessionIdFactory.create(this.application));

            this.reviewManagerProvider = domain.NetworkingLinkPresenterFactory.create(payloadFactoryProvider,
                    sheetArgsProvider, sessionId);

            // Combines the Application, analytics request factory, networking-link presenter
            // binding, Locale, activity params and repository. reviewManagerProvider is cast to
            // NetworkingLinkPresenterFactory here.
            this.linkAccountPresenterProvider = DoubleCheck.provider(ProvideLinkAccountPresenterFactory.create(
                    this.application, provideAnalyticsRequestFactoryProvider,
                    (domain.NetworkingLinkPresenterFactory) reviewManagerProvider, localeProvider,
                    sheetArgsProvider, repositoryProvider));

            // The argument order matches each create signature: the request factory comes before
            // the options for the account-picker store, and the options before the factory for the
            // manual-entry store below.
            this.accountPickerStoreProvider = DoubleCheck.provider(ReviewProvider.create(module,
                    navigationManagerProvider, apiRequestFactoryProvider, apiRequestOptionsProvider));
            this.manualEntryStoreProvider =
                    DoubleCheck.provider(ConsentRepositoryProvider.create(module, navigationManagerProvider,
                            apiRequestOptionsProvider, apiRequestFactoryProvider,
                            provideAnalyticsRequestFactoryProvider));


        }

        /**
         * Sets three members on the given activity from the scoped tracker, analytics request
         * factory and image loader, then returns that same activity; inject ignores the return
         * value.
         */
        private FinancialConnectionsSheetNativeActivity manual_MigrateUserUser(FinancialConnectionsSheetNativeActivity activity) {
            activity.ActivityInjector.injectAnalyticsTracker(activity, provideAnalyticsTracker.get());
            activity.ActivityInjector.injectAnalyticsRequestFactory(activity, provideAnalyticsRequestFactoryProvider.get());
            activity.ActivityInjector.injectImageLoader(activity, provideImageLoaderProvider.get());
            return activity;
        }

        /**
         * Makes a new NativeAuthFlowPresenter on each call over the shared polling-state store;
         * its only caller is createPartnerAuthPresenter.
         */
        private domain.NativeAuthFlowPresenter createNativeAuthFlowPresenter() {
            return new domain.NativeAuthFlowPresenter(pollingStateStoreProvider.get());
        }

        /**
         * Makes a new presenter on each call from the scoped payload factory, activityComponent
         * and session id. Several subcomponents call this rather than reviewManagerProvider.
         */
        private domain.NetworkingLinkPresenter createNetworkingLinkPresenter() {
            return new domain.NetworkingLinkPresenter(payloadFactoryProvider.get(),
                    activityComponent, sessionId.get());
        }

        /**
         * Makes a fresh instance per call that needs only the analytics request factory; the
         * navigator, consent and review view models each get their own.
         */
        private partnerauth.PartnerAuthViewModel createPartnerAuthViewModel() {
            return new partnerauth.PartnerAuthViewModel(provideAnalyticsRequestFactoryProvider.get());
        }

        /**
         * The navigator, institution and success view models call this; each call also builds a
         * new NativeAuthFlowPresenter.
         */
        private domain.PartnerAuthPresenter createPartnerAuthPresenter() {
            return new domain.PartnerAuthPresenter(pollingStateStoreProvider.get(),
                    createNativeAuthFlowPresenter(), activityComponent);
        }

        /**
         * Builds the navigator view model directly on each call, handing it this component, the
         * scoped formatter, presenter, analytics factory and session id, and the SheetOptions from
         * the builder.
         */
        @Override
        public sheet.SheetNavigatorViewModel sheetNavigatorSubcomponent() {
            return new sheet.SheetNavigatorViewModel(
                    this, provideDateFormatterProvider.get(),
                    createPartnerAuthViewModel(), createPartnerAuthPresenter(), linkAccountPresenterProvider.get(),
                    provideAnalyticsRequestFactoryProvider.get(),
                    sessionId.get(), sheetOptions);

        }

        /**
         * Each call returns a new builder bound to this component, so every screen built from one
         * component shares its scoped bindings.
         */
        @Override
        public consent.ConsentSubcomponent.Builder consentSubcomponent() {
            return new ConsentSubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public networking.NetworkingSubcomponent.Builder networkingSubcomponent() {
            return new NetworkingSubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public manualentry.ManualEntrySubcomponent.Builder manualEntrySubcomponent() {
            return new ManualEntrySubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public linkaccount.LinkAccountSubcomponent.Builder linkAccountSubcomponent() {
            return new LinkAccountSubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public institution.InstitutionSubcomponent.Builder institutionSubcomponent() {
            return new InstitutionSubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public accountpicker.AccountPickerSubcomponent.Builder accountPickerSubcomponent() {
            return new AccountPickerSubcomponentBuilder(sheetComponentImpl);
        }

        @Override
        public networkinglink.NetworkingLinkSubcomponent.Builder networkingLinkSubcomponent() {
            return new NetworkingLinkSubcomponentBuilder(sheetComponentImpl);
        }

        /**
         * Delegates to manual_MigrateUserUser, which fills the activity's three injected members.
         */
        @Override
        public void inject(FinancialConnectionsSheetNativeActivity financialConnectionsSheetNativeActivity) {

            manual_MigrateUserUser(financialConnectionsSheetNativeActivity);
        }

        @Override
        public success.SuccessSubcomponent.Builder successSubcomponent() {
            return new SuccessSubcomponentBuilder(sheetComponentImpl);

        }

        @Override
        public review.ReviewSubcomponent.Builder reviewSubcomponent() {
            return new ReviewSubcomponentBuilder(sheetComponentImpl);

        }
    }

}
