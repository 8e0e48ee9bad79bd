package promotion.view;

import okhttp3.ResponseBody;


import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

import kotlin.Unit;

import app.ui.base.BindingViewHolder;

import android.content.SharedPreferences;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import services.PaymentMethodsService;

import app.error.MappingFunction;

import bindings.BindingHost;
import bindings.BindingItem;
import bindings.BindingItemAction;


import subscribers.BannerSubscriber;

import app.coupons.CouponViewHolder;

import app.ui.binding.BannerFormBindingBase;
import app.ui.binding.BasePinBinding;



import app.event.StationEvent;

import frota.FrotaPaymentCallback;
import app.fenrotor.frota.FrotaPinCallback;
import app.frota.FrotaPinViewModel;


import app.remote2.BasketRemote;

import home.HomeItemViewHolder;
import home.MenuDestination;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import loading.LoadingEndAction;
import loading.LoadingStartAction;

import logging.Logger;

import io.reactivex.Single;


import menu.MenuEntry;
import menu.MenuItem;

import navigation.Navigator;

import app.data.cache.SharedPrefs;

import prio.app.domain.models.Coupon;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Pump;
import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;
import prio.app.presentation.model.auth.AccountModel;
import prio.app.presentation.model.auth.LoginModel;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.views.PinView;

import fenroTor.FenroTorViewModel;

import promotions.LoyaltyViewModel;


import app.frota.IndicatorViewModel;

import refresh.RefreshLambda;

import app.payment2.AuthFunction;
import app.payment2.FunctionAdapter;
import app.payment2.LoginManager;
import app.payment2.NifRepository;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.FenroTorTransactionRepository;
import repository.StatusFunction;
import app.payment2.UserRepository;

import app.payment.request.FrotaRequestBuilder;


import session.SessionCrypto;

import app.events2.DataEvent;

import app.data.prefs.PreferencesExtensions;

import streams.ConsumerLambda;

import sync.SyncFunction;

import transactions.StatusLambda;

import androidx.lifecycle.MediatorLiveData;

import app.mapper.BasketMapper;


import verification.VerificationCode;

import views.ViewExtensions;



/**
 * Single-argument function whose behaviour is selected by {@code id}; {@code first} and
 * {@code second} hold the values captured for that behaviour.
 */
public final class FlowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * id picks the branch in invoke. first and second are cast to that branch's types, so a
     * mismatched pair throws ClassCastException only when invoke runs.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public FlowAction(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Any Throwable, checked or not, leaves through sneakyThrow unchanged, including IOException
     * from branch 6.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        Editable text = ((BannerFormBindingBase) first).suffixInput.getText();
                        if (text != null) {
                            String code = text.toString();
                            if (code != null) {
                                LoyaltyViewModel viewModel = (LoyaltyViewModel) ((PromocodeAddActivity) second).getViewModel();
                                // No request is made when the text is null or kotlin.text.StringsKt.isBlank(code) is
                                // true; either way the branch returns unit.
                                if (!kotlin.text.StringsKt.isBlank(code)) {
                                    Single request = viewModel.bindRequest(viewModel.loyaltyManager.addCode(code).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                                    PromocodeAddListener onSuccess = new PromocodeAddListener((PromocodeAddActivity) second, 1);
                                    BannerSubscriber successConsumer = new BannerSubscriber(onSuccess);
                                    PromocodeAddListener onError = new PromocodeAddListener((PromocodeAddActivity) second, 2);
                                    BannerSubscriber errorConsumer = new BannerSubscriber(onError);
                                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
                                    request.subscribe(observer);
                                    io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.disposables;
                                    // The observer added to compositeDisposable is the same object
                                    // passed to h.
                                    compositeDisposable.add(observer);
                                }
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name accessorName = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        SimpleFunctionDescriptor property = (SimpleFunctionDescriptor) first;
                        List list;
                        // A matching property name yields a one-element list holding that
                        // property; otherwise the list holds the methods found by that name in the class and then in its supertypes
                        // for the name, in that order.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(property.getName(), accessorName)) {
                            list = kotlin.collections.CollectionsKt.listOf(property);
                        } else {
                            LazyJavaClassMemberScope memberScope = (LazyJavaClassMemberScope) second;
                            list = kotlin.collections.CollectionsKt.plus((java.util.Collection) callLibraryMember(LazyJavaClassMemberScope.class, "access$searchMethodsByNameWithoutBuiltinMagic", memberScope, accessorName), (Iterable) callLibraryMember(LazyJavaClassMemberScope.class, "access$searchMethodsInSupertypesWithoutBuiltinMagic", memberScope, accessorName));
                        }
                        return list;
                    }
                case 2:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name name = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        LazyJavaClassMemberScope memberScope = (LazyJavaClassMemberScope) first;
                        // Names in the nested class index resolve to a class loaded through the
                        // components' finder, and all other names fall back to the enum entry
                        // index.
                        boolean contains = ((Set) ((kotlin.jvm.functions.Function0) callLibraryMember(LazyJavaClassMemberScope.class, "access$getNestedClassIndex$p", memberScope)).invoke()).contains(name);
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context = (kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext) second;
                        if (!contains) {
                            kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField field = (kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField) ((Map) ((kotlin.jvm.functions.Function0) callLibraryMember(LazyJavaClassMemberScope.class, "access$getEnumEntryIndex$p", memberScope)).invoke()).get(name);
                            if (field != null) {
                                // The same storage taken from the context's components backs both the lazy
                                // value and the descriptor built from it.
                                kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = context.getComponents().getStorageManager();
                                kotlin.jvm.functions.Function0 initializer = () -> kotlin.collections.SetsKt.plus(memberScope.getFunctionNames(), (Iterable) memberScope.getVariableNames());
                                kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue lazyValue = storageManager.createLazyValue(initializer);
                                kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents components = context.getComponents();
                                kotlin.reflect.jvm.internal.impl.storage.StorageManager storage = components.getStorageManager();
                                kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt.resolveAnnotations(context, field);
                                kotlin.reflect.jvm.internal.impl.descriptors.SourceElement source = components.getSourceElementFactory().source(field);
                                return kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor.create(storage, (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) callLibraryMember(LazyJavaClassMemberScope.class, "getOwnerDescriptor", memberScope), name, lazyValue, annotations, source);
                            }
                        } else {
                            kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents components = context.getComponents();
                            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor owner = (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) callLibraryMember(LazyJavaClassMemberScope.class, "getOwnerDescriptor", memberScope);
                            kotlin.reflect.jvm.internal.impl.name.ClassId ownerId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(owner);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(ownerId);
                            kotlin.reflect.jvm.internal.impl.name.ClassId classId = ownerId.createNestedClassId(name);
                            kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder classFinder = components.getFinder();
                            kotlin.reflect.jvm.internal.impl.name.FqName packageName = classId.getPackageFqName();
                            String relativeName = kotlin.text.StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
                            // When packageName.isRoot() is true the name is relativeName alone;
                            // otherwise the two are joined by a dot, e.g. asString() giving "a.b" and
                            // relativeName "C" give "a.b.C".
                            String className = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                            // A class the loader cannot find leaves javaClass null, and the branch
                            // then returns null.
                            // The finder loads className, built by the rule above, and wraps the class it finds.
                            kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass javaClass = classFinder.findClass(new kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request(classId, null, null));
                            if (javaClass != null) {
                                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor lazyClass = new kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(context, owner, javaClass, null);
                                return lazyClass;
                            }
                        }
                        return null;
                    }
                case 3:
                    {
                        // The request (LazyJavaPackageScope.FindClassRequest, private to the library) is read through its getters.
                        Object request = value;
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope packageScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope) first;
                        kotlin.reflect.jvm.internal.impl.name.FqName packageName = ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment) callLibraryMember(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.class, "getOwnerDescriptor", packageScope)).getFqName();
                        kotlin.reflect.jvm.internal.impl.name.Name requestName = (kotlin.reflect.jvm.internal.impl.name.Name) callLibraryMember(request.getClass(), "getName", request);
                        kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion metadataVersion = (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion) callLibraryMember(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.class, "access$getJvmMetadataVersion", packageScope);
                        kotlin.reflect.jvm.internal.impl.name.ClassId classId = new kotlin.reflect.jvm.internal.impl.name.ClassId(packageName, requestName);
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context = (kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext) second;
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents components = context.getComponents();
                        kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass javaClass = (kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass) callLibraryMember(request.getClass(), "getJavaClass", request);
                        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result lookup;
                        // A request that carries a Java class is looked up by that class's own
                        // name through the Kotlin class finder; without one, the lookup goes by
                        // classId through the same finder.
                        if (javaClass != null) {
                            lookup = components.getKotlinClassFinder().findKotlinClassOrContent(javaClass, metadataVersion);
                        } else {
                            lookup = components.getKotlinClassFinder().findKotlinClassOrContent(classId, metadataVersion);
                        }
                        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass kotlinClass;
                        if (lookup == null) {
                            kotlinClass = null;
                        } else {
                            kotlinClass = lookup.toKotlinJvmBinaryClass();
                        }
                        kotlin.reflect.jvm.internal.impl.name.ClassId resolvedId;
                        if (kotlinClass == null) {
                            resolvedId = null;
                        } else {
                            resolvedId = kotlinClass.getClassId();
                        }
                        // Lookup continues only when nothing was resolved, or when
                        // resolvedId.getRelativeClassName().parent().isRoot() holds while resolvedId.isLocal() is false. Any other
                        // resolved id skips everything below and ends with the null at the bottom.
                        if (resolvedId == null || resolvedId.getRelativeClassName().parent().isRoot() && !resolvedId.isLocal()) {
                            // result starts as NotFound. It becomes Found only when the binary
                            // class has kind CLASS and deserializes; a binary class of any other
                            // kind gives SyntheticClass instead.
                            // The lookup results are nested in a class private to LazyJavaPackageScope, so they are
                            // reached by their binary names.
                            String results = "kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope$KotlinClassLookupResult$";
                            Class foundResult = Class.forName(results + "Found");
                            Class syntheticResult = Class.forName(results + "SyntheticClass");
                            Class notFoundResult = Class.forName(results + "NotFound");
                            Object result = notFoundResult.getField("INSTANCE").get(null);
                            if (kotlinClass != null) {
                                kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader header = kotlinClass.getClassHeader();
                                kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind classKind = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind.CLASS;
                                if (header.getKind() == classKind) {
                                    kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver deserializer = components.getDeserializedDescriptorResolver();
                                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData classData = deserializer.readClassData$descriptors_jvm(kotlinClass);
                                    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor deserializedClass;
                                    if (classData == null) {
                                        deserializedClass = null;
                                    } else {
                                        kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents deserializationComponents = deserializer.getComponents();
                                        kotlin.reflect.jvm.internal.impl.name.ClassId kotlinClassId = kotlinClass.getClassId();
                                        deserializedClass = deserializationComponents.getClassDeserializer().deserializeClass(kotlinClassId, classData);
                                    }
                                    if (deserializedClass != null) {
                                        result = foundResult.getConstructors()[0].newInstance(deserializedClass);
                                    }
                                } else {
                                    result = syntheticResult.getField("INSTANCE").get(null);
                                }
                            }
                            // A Found result returns its deserialized class directly, while a SyntheticClass
                            // result skips the fallback below and the branch returns null.
                            if (foundResult.isInstance(result)) {
                                return callLibraryMember(foundResult, "getDescriptor", result);
                            }
                            if (!syntheticResult.isInstance(result)) {
                                if (!notFoundResult.isInstance(result)) {
                                    // result can only be Found, SyntheticClass or NotFound at this point, so this
                                    // throw guards against any other value.
                                    throw new NoWhenBranchMatchedException();
                                }
                                // The NotFound fallback needs a Java class; when the request carried
                                // none, the finder loads it by the same package-plus-relative name
                                // rule used in branch 2.
                                if (javaClass == null) {
                                    kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder classFinder = components.getFinder();
                                    javaClass = classFinder.findClass(new kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request(classId, null, null));
                                }
                                if (kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind.BINARY == null) {
                                    StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                            .append(javaClass).append("\nClassId: ").append(classId)
                                            .append("\nfindKotlinClass(JavaClass) = ");
                                    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result javaClassLookup = components.getKotlinClassFinder().findKotlinClassOrContent(javaClass, metadataVersion);
                                    String message = builder.append((Object) (javaClassLookup == null ? null : javaClassLookup.toKotlinJvmBinaryClass()))
                                            .append("\nfindKotlinClass(ClassId) = ")
                                            .append(kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(components.getKotlinClassFinder(), classId, metadataVersion)).append('\n').toString();
                                    throw new IllegalStateException(message);
                                }
                                kotlin.reflect.jvm.internal.impl.name.FqName javaPackage;
                                if (javaClass == null) {
                                    javaPackage = null;
                                } else {
                                    javaPackage = javaClass.getFqName();
                                }
                                // A lazy class is returned only when the class's package is not the root
                                // and its parent equals the owner package's name; every other case
                                // returns null.
                                if (javaPackage != null && !javaPackage.isRoot()) {
                                    kotlin.reflect.jvm.internal.impl.name.FqName parentPackage = javaPackage.parent();
                                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment ownerPackage = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment) callLibraryMember(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.class, "getOwnerDescriptor", packageScope);
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(parentPackage, ownerPackage.getFqName())) {
                                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor lazyClass = new kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(context, ownerPackage, javaClass, null);
                                        return lazyClass;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                case 4:
                    {
                        androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) value;
                        MutableLiveData lifecycleOwner = ((BindingHost) first).getHostLifecycleOwner();
                        BindingItem item = (BindingItem) second;
                        BindingItemAction action = new BindingItemAction(item, 0);
                        // The holder uses the host's lifecycle owner and BindingItemAction variant
                        // 0 for item.
                        return new BindingViewHolder(binding, lifecycleOwner, action);
                    }
                case 5:
                    {
                        // Entries are looked up by int key in first's a. A miss is answered by
                        // second with the boxed key and returned without being written to a here,
                        // so each miss calls second again.
                        int key = ((Number) value).intValue();
                        JavaTypeQualifiers entry = ((TypeEnhancementInfo) first).getMap().get(key);
                        if (entry == null) {
                            Integer boxedKey = key;
                            entry = (JavaTypeQualifiers) ((kotlin.jvm.functions.Function1) second).invoke(boxedKey);
                        }
                        return entry;
                    }
                case 6:
                    {
                        ResponseBody body = (ResponseBody) value;
                        // The target path is first, then File.separator, then second; opening the
                        // FileOutputStream creates or truncates that file.
                        String path = new StringBuilder(((File) first).toString()).append(File.separator).append((String) second).toString();
                        File file = new File(path);
                        InputStream inputStream = null;
                        OutputStream outputStream;
                        Throwable failure;
                        failed: {
                            copyFailed: {
                                IOException ioException;
                                // The labeled blocks route the failures: an IOException from setup
                                // or copying goes through ioFailed and is rethrown as failure, and
                                // any other Throwable jumps straight to failed or copyFailed. All
                                // three paths end in the closing code after the blocks.
                                ioFailed: {
                                    byte[] buffer;
                                    long contentLength;
                                    long downloaded;
                                    try {
                                        // Each read returns at most 4096 bytes, so a 10,000-byte
                                        // body needs at least three reads, with downloaded ending
                                        // at 10000.
                                        buffer = new byte[4096];
                                        contentLength = body.contentLength();
                                        inputStream = body.byteStream();
                                        outputStream = new FileOutputStream(file);
                                        downloaded = 0L;
                                    } catch (IOException e) {
                                        ioException = e;
                                        outputStream = null;
                                        break ioFailed;
                                    } catch (Throwable e) {
                                        failure = e;
                                        outputStream = null;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            while (true) {
                                                // A null inputStream always throws here, because
                                                // throw null follows kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException even if that call
                                                // returns.
                                                if (inputStream == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inputStream");
                                                    throw null;
                                                }
                                                int read = inputStream.read(buffer);
                                                // A read of -1 marks the end of the stream; the
                                                // output is flushed only then, before both streams
                                                // are closed and the file is returned.
                                                if (read == -1) {
                                                    outputStream.flush();
                                                    break;
                                                }
                                                outputStream.write(buffer, 0, read);
                                                downloaded += (long) read;
                                                // contentLength is only logged and never compared
                                                // with downloaded, so the file is returned whatever
                                                // the body's actual length.
                                                Logger.d("file download: " + downloaded + " of " + contentLength);
                                            }
                                        } catch (IOException e) {
                                            ioException = e;
                                            break ioFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break copyFailed;
                                    }
                                    inputStream.close();
                                    outputStream.close();
                                    return file;
                                }
                                try {
                                    throw ioException;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                        }
                        // Both streams are closed before the original failure is rethrown.
                        if (inputStream == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inputStream");
                            throw null;
                        }
                        inputStream.close();
                        if (outputStream == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("outputStream");
                            throw null;
                        }
                        outputStream.close();
                        throw failure;
                    }
                case 7:
                    {
                        Coupon coupon = ((CouponViewHolder) second).boundCoupon;
                        // A null coupon always throws here, because throw null follows kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException,
                        // so first is only ever called with a coupon.
                        if (coupon == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coupon");
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function1) first).invoke(coupon);
                        return unit;
                    }
                case 8:
                    {
                        Navigator navigator = ((HomeItemViewHolder) first).navigator;
                        MenuItem item = ((MenuEntry) second).item;
                        navigator.navigate(new MenuDestination(item, null));
                        return unit;
                    }
                case 9:
                    {
                        Coupon coupon = ((app.coupon2.CouponViewHolder) second).coupon;
                        if (coupon == null) {
                            // Same guard as branch 7: onCoupon is reached only with a non-null
                            // coupon.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coupon");
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(coupon);
                        return unit;
                    }
                case 10:
                    {
                        // The password is encrypted with the handshake's symmetric key, then
                        // chained into AuthFunction variant 0 through adapter 13.
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        LoginModel model = (LoginModel) first;
                        String password = model.getStringProperty(model.password);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 0);
                        MappingFunction adapter = new MappingFunction(13, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                // Same flow as branch 10 for an AccountModel, with AuthFunction variant 1 and
                // adapter 14.
                case 11:
                    {
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        AccountModel model = (AccountModel) first;
                        String password = model.getStringProperty(model.password);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 1);
                        MappingFunction adapter = new MappingFunction(14, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                case 12:
                    // Only true removes the entry, and only for a logged-in user; false returns
                    // without touching storage.
                    if ((Boolean) value) {
                        NifRepository nifRepository = (NifRepository) first;
                        if (nifRepository.userManager.hasStoredUser()) {
                            UserRepository userRepository = nifRepository.userManager;
                            NifEntry entry = (NifEntry) second;
                            User user = userRepository.getCurrentUser();
                            if (user != null) {
                                user.getNifList().remove(entry);
                                // Removing the default entry promotes the first remaining one:
                                // [A(default), B, C] minus A makes B the default. Removing the
                                // last entry leaves no default.
                                if (entry.getIsDefault() && user.getNifList().size() > 0) {
                                    Object firstEntry = user.getNifList().get(0);
                                    userRepository.setDefaultNifEntry((NifEntry) firstEntry);
                                }
                            } else {
                                user = null;
                            }
                            userRepository.saveUser(user);
                        }
                    }
                    return unit;
                case 13:
                    {
                        // value is the symmetric key; it feeds both the u1.a_2.a request and
                        // AuthFunction variant 2 together with the verification code.
                        byte[] symmetricKey = (byte[]) value;
                        VerificationCode verificationCode = (VerificationCode) second;
                        String code = verificationCode.getCode();
                        SessionCrypto session = (SessionCrypto) first;
                        io.reactivex.Single request = u1.a_2.a(session, code, symmetricKey);
                        AuthFunction function = new AuthFunction(session, symmetricKey, verificationCode, 2);
                        FunctionAdapter adapter = new FunctionAdapter(7, function);
                        return new io.reactivex.internal.operators.single.SingleMap(request, adapter);
                    }
                case 14:
                    {
                        Station station = (Station) value;
                        BasketMapper useCase = ((PaymentRepository) first).basketMapper;
                        BasketRemote point = (BasketRemote) second;
                        return useCase.toBasket(new kotlin.Pair(point, station));
                    }
                case 15:
                    {
                        kotlin.Pair pair = (kotlin.Pair) value;
                        String number = (String) pair.getFirst();
                        String pin = (String) pair.getSecond();
                        PaymentMethodsService api = ((PaymentMethodRepository) first).service;
                        FrotaRequestBuilder request = new FrotaRequestBuilder().number(number).pin(pin);
                        SessionHandshakeData data = (SessionHandshakeData) second;
                        // The card number and pin come from the pair, while the session id and
                        // encrypted code come from the handshake captured in second.
                        return api.createPaymentMethod(request.sessionId(data.getSessionId()).code(data.getEncryptedCode()).build());
                    }
                case 16:
                    if ((Boolean) value) {
                        PaymentMethodRepository paymentMethodRepository = (PaymentMethodRepository) first;
                        if (paymentMethodRepository.userManager.hasStoredUser()) {
                            UserRepository userRepository = paymentMethodRepository.userManager;
                            PaymentMethod method = (PaymentMethod) second;
                            User user = userRepository.getCurrentUser();
                            if (user != null) {
                                user.deletePaymentMethod(method);
                                // The user is saved before the preferences are checked, so the
                                // stored user already lacks the method when they are cleared.
                                userRepository.saveUser(user);
                                SharedPrefs preferences = userRepository.getSharedPrefs();
                                PaymentMethod selectedMethod = preferences.loadLastPersonalPaymentMethod();
                                SharedPreferences sharedPreferences = (SharedPreferences) preferences.preferences;
                                // The selected and default preferences are cleared independently,
                                // each only when it equals the deleted method, so one deletion may
                                // clear both.
                                if (selectedMethod != null && method.equals(selectedMethod)) {
                                    PreferencesExtensions.putObject(sharedPreferences, preferences.fenroTorPaymentMethodKey, null);
                                }
                                PaymentMethod defaultMethod = preferences.loadLastFrotaPaymentMethod();
                                if (defaultMethod != null && method.equals(defaultMethod)) {
                                    PreferencesExtensions.putObject(sharedPreferences, preferences.fenroTorPaymentMethodLastFrotaKey, null);
                                }
                            }
                        }
                    }
                    return unit;
                case 17:
                    {
                        SharedPrefs preferences = ((FenroTorTransactionRepository) first).getSharedPrefs();
                        PaymentMethod method = (PaymentMethod) second;
                        String key = preferences.fenroTorPaymentMethodKey;
                        // Only the selected-method key is overwritten; the default method is left
                        // as it is.
                        PreferencesExtensions.putObject((SharedPreferences) preferences.preferences, key, method);
                        return unit;
                    }
                case 18:
                    // The user is saved only when value is true.
                    if ((Boolean) value) {
                        ((UserRepository) first).saveUser((User) second);
                    }
                    return unit;
                case 19:
                    {
                        MediatorLiveData liveValue = (MediatorLiveData) first;
                        Object current = liveValue.getValue();
                        kotlin.jvm.internal.Ref.BooleanRef firstTime = (kotlin.jvm.internal.Ref.BooleanRef) second;
                        // forward only the first value and values that differ from the current one
                        if (firstTime.element || current == null && value != null || current != null && !current.equals(value)) {
                            // Clearing n is permanent for this captured object, so the first-value
                            // exception applies once across all calls that share it.
                            firstTime.element = false;
                            liveValue.setValue(value);
                        }
                        return unit;
                    }
                case 20:
                    {
                        Object mapped = ((kotlin.jvm.functions.Function1) second).invoke(value);
                        ((MediatorLiveData) first).setValue(mapped);
                        return unit;
                    }
                case 21:
                    {
                        Boolean isDataFresh = (Boolean) value;
                        io.reactivex.Observable result;
                        // Fresh data gives io.reactivex.Observable.empty() and refresh is never wrapped; stale data
                        // combines source with the sync built around refresh.
                        if (isDataFresh) {
                            result = io.reactivex.Observable.empty();
                        } else {
                            io.reactivex.Completable refresh = (io.reactivex.Completable) second;
                            RefreshLambda refreshLambda = new RefreshLambda(7, refresh);
                            SyncFunction syncFunction = new SyncFunction(8, refreshLambda);
                            Single source = (Single) first;
                            result = new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(source, syncFunction);
                        }
                        return result;
                    }
                case 22:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name name = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        Object index = first;
                        kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry entry = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry) ((Map) callLibraryMember(index.getClass(), "access$getEnumEntryProtos$p", index)).get(name);
                        kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor descriptor;
                        // Names absent from index.n give null; present names build a descriptor
                        // that uses index.p as its lazy value.
                        if (entry == null) {
                            descriptor = null;
                        } else {
                            kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor owner = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor) second;
                            descriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor.create(owner.getC().getStorageManager(), owner, name, (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) callLibraryMember(index.getClass(), "access$getEnumMemberNames$p", index),
                                    new kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations(owner.getC().getStorageManager(), () -> kotlin.collections.CollectionsKt.toList(owner.getC().getComponents().getAnnotationAndConstantLoader().loadEnumEntryAnnotations(owner.getThisAsProtoContainer$deserialization(), entry))), kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE);
                        }
                        return descriptor;
                    }
                // The dialog is dismissed before onConfirmed runs.
                case 23:
                    {
                        ((androidx.appcompat.app.AppCompatDialog) first).dismiss();
                        ((kotlin.jvm.functions.Function0) second).invoke();
                        return unit;
                    }
                case 24:
                    // The predicate's result is unboxed, so a null result throws
                    // NullPointerException; value is written only when the result is true.
                    if ((Boolean) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(value)) {
                        ((MediatorLiveData) second).setValue(value);
                    }
                    return unit;
                case 25:
                    {
                        PrioServiceStatus status = (PrioServiceStatus) value;
                        Single result;
                        // A PUMP_AUTHORIZED status is paired with false at once, without comparing
                        // transaction ids.
                        if (status.getStatusCode() == TransactionStatusCode.PUMP_AUTHORIZED) {
                            Boolean isCurrentTransaction = Boolean.FALSE;
                            result = Single.just(new kotlin.Pair(status, isCurrentTransaction));
                        } else {
                            Integer transactionId = ((FenroTorTransaction) first).getTransactionId();
                            int statusTransactionId = status.getTransactionId();
                            // A null local transaction id or a different one triggers a fresh
                            // status request with true; only a matching id pairs the status with
                            // TRUE.
                            if (transactionId == null || transactionId.intValue() != statusTransactionId) {
                                io.reactivex.Single statusRequest = ((FenroTorViewModel) second).transactionRepository.getTransactionStatus(status.getTransactionId(), true);
                                StatusLambda statusLambda = new StatusLambda(10);
                                result = new io.reactivex.internal.operators.single.SingleFlatMap(statusRequest, statusLambda);
                            } else {
                                Boolean isCurrentTransaction = Boolean.TRUE;
                                result = Single.just(new kotlin.Pair(status, isCurrentTransaction));
                            }
                        }
                        return result;
                    }
                case 26:
                    {
                        String pin = (String) value;
                        PinView pinView = ((BasePinBinding) first).pinView;
                        // The keyboard is hidden before the payment request is built.
                        ViewExtensions.hideKeyboard(pinView);
                        FrotaPinViewModel viewModel = (FrotaPinViewModel) ((PrioFrotaPaymentPinStep1Activity) second).viewModel;
                        // Every payment field comes from the stored frota transaction; the pin
                        // passed in is the only new input.
                        FenroTorTransaction.Frota frota = viewModel.frotaRepository.preferences.getFrotaTransaction();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(frota);
                        String gasodataId = frota.getGasodataId();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(gasodataId);
                        Integer litersQuantity = frota.getLitersQuantity();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(litersQuantity);
                        // Unboxing litersQuantity into an int throws NullPointerException when it
                        // is null.
                        int liters = litersQuantity;
                        PaymentMethod paymentMethod = frota.getPaymentMethod();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(paymentMethod);
                        String fuelId = frota.getFuelId();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(fuelId);
                        io.reactivex.Single payment = viewModel.frotaRepository.authorizePayment(gasodataId, liters, paymentMethod, pin, fuelId);
                        com.jakewharton.rxrelay2.BehaviorRelay loadingRelay = viewModel.loadingRelay;
                        LoadingStartAction startAction = new LoadingStartAction(loadingRelay, 0);
                        c.a_2 startConsumer = new c.a_2(startAction);
                        // The payment is wrapped with LoadingStartAction and then
                        // LoadingEndAction, both on loadingRelay, before handleErrors is applied.
                        io.reactivex.Single withStart = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(payment, startConsumer);
                        LoadingEndAction endAction = new LoadingEndAction(loadingRelay, 0);
                        io.reactivex.Flowable paymentStream = viewModel.handleErrors(new io.reactivex.internal.operators.single.SingleDoFinally(withStart, endAction)).k();
                        FrotaPinCallback onStatus = new FrotaPinCallback(viewModel, 0);
                        io.reactivex.Flowable withStatus = paymentStream.flatMap(new ConsumerLambda(3, onStatus));
                        // StatusFunction 24 and then 25 are applied in this order, through E_2
                        // variants 0 and 1.
                        StatusFunction firstFunction = new StatusFunction(24);
                        io.reactivex.Flowable firstStage = withStatus.map(firstFunction);
                        StatusFunction secondFunction = new StatusFunction(25);
                        io.reactivex.Flowable secondStage = firstStage.takeUntil(secondFunction);
                        FrotaPinCallback onComplete = new FrotaPinCallback(viewModel, 1);
                        io.reactivex.Flowable onMainThread = secondStage.flatMapSingle(new ConsumerLambda(4, onComplete)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        FrotaPaymentCallback onResult = new FrotaPaymentCallback(viewModel, pin);
                        ConsumerLambda resultConsumer = new ConsumerLambda(5, onResult);
                        FrotaPinCallback onError = new FrotaPinCallback(viewModel, 2);
                        // The resulting disposable joins the view model's compositeDisposable, and
                        // pin is also handed to FrotaPaymentCallback.
                        io.reactivex.disposables.Disposable disposable = onMainThread.subscribe(resultConsumer, new ConsumerLambda(6, onError));
                        io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                        compositeDisposable.add(disposable);
                        return unit;
                    }
                case 27:
                    {
                        PetroStation fenroTorStation = (PetroStation) value;
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        IndicatorViewModel viewModel = (IndicatorViewModel) first;
                        viewModel.gasodataId = gasodataId;
                        StationBrand brand = station.getBrand();
                        viewModel.stationBrand = brand;
                        viewModel.stationId = station.getId();
                        String name = station.getName();
                        viewModel.stationName = name;
                        String address = station.getAddress();
                        viewModel.stationAddress = address;
                        // list collects the mapped pump items. map indexes the available fuels by
                        // id, and a later fuel with the same id replaces an earlier one.
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        Iterator<Fuel> iterator = fenroTorStation.getAvailableFuel().iterator();
                        while (iterator.hasNext()) {
                            Filter fuel = (Fuel) iterator.next();
                            String id = fuel.getId();
                            map.put(id, fuel);
                        }
                        for (Pump pump : fenroTorStation.getPumps()) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pump);
                            list.add(pump);
                            // A LinkedHashSet keeps the pump's fuel order and drops repeats, and
                            // ids missing from the available fuels are skipped: available [95,
                            // diesel] with pump [diesel, 98, diesel] gives {diesel}.
                            AbstractCollection pumpFuels = new LinkedHashSet<>();
                            for (String fuelId : pump.getFuelList()) {
                                if (map.containsKey(fuelId)) {
                                    Object matchedFuel = map.get(fuelId);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(matchedFuel);
                                    pumpFuels.add(matchedFuel);
                                }
                            }
                            // Sets are keyed by pump number, so a later pump with the same number
                            // replaces the earlier set.
                            viewModel.fuelsByPump.put(pump.getNumber(), pumpFuels);
                        }
                        ArrayList items = viewModel.pageItems;
                        // pumpItems is cleared and refilled before refreshState runs, and
                        // DATA_READY is published only after both.
                        items.clear();
                        Iterator itemIterator = list.iterator();
                        items.addAll(kotlin.collections.CollectionsKt.chunked(list, IndicatorViewModel.PUMPS_PER_PAGE));
                        viewModel.publishState();
                        DataEvent state = DataEvent.DATA_READY;
                        StationEvent event = new StationEvent(state);
                        viewModel.events.accept(event);
                        return unit;
                    }
                case 28:
                    {
                        // Same steps as branch 27, applied to a FuelSelectionViewModel.
                        PetroStation fenroTorStation = (PetroStation) value;
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        IndicatorViewModel viewModel = (IndicatorViewModel) first;
                        viewModel.gasodataId = gasodataId;
                        StationBrand brand = station.getBrand();
                        viewModel.stationBrand = brand;
                        viewModel.stationId = station.getId();
                        String name = station.getName();
                        viewModel.stationName = name;
                        String address = station.getAddress();
                        viewModel.stationAddress = address;
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        Iterator<Fuel> iterator = fenroTorStation.getAvailableFuel().iterator();
                        while (iterator.hasNext()) {
                            Filter fuel = (Fuel) iterator.next();
                            String id = fuel.getId();
                            map.put(id, fuel);
                        }
                        for (Pump pump : fenroTorStation.getPumps()) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pump);
                            list.add(pump);
                            AbstractCollection pumpFuels = new LinkedHashSet<>();
                            for (String fuelId : pump.getFuelList()) {
                                if (map.containsKey(fuelId)) {
                                    Object matchedFuel = map.get(fuelId);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(matchedFuel);
                                    pumpFuels.add(matchedFuel);
                                }
                            }
                            viewModel.fuelsByPump.put(pump.getNumber(), pumpFuels);
                        }
                        ArrayList items = viewModel.pageItems;
                        items.clear();
                        Iterator itemIterator = list.iterator();
                        items.addAll(kotlin.collections.CollectionsKt.chunked(list, IndicatorViewModel.PUMPS_PER_PAGE));
                        viewModel.publishState();
                        DataEvent state = DataEvent.DATA_READY;
                        StationEvent event = new StationEvent(state);
                        viewModel.events.accept(event);
                        return unit;
                    }
                // Every id not listed above, including any above 28, lands here and casts first
                // and second to kotlinx.coroutines.android.HandlerContext and the Runnable it posted.
                default:
                    {
                        ((android.os.Handler) callLibraryMember(kotlinx.coroutines.android.HandlerContext.class, "access$getHandler$p", first)).removeCallbacks((Runnable) second);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FlowAction(kotlin.jvm.functions.Function1 predicate, MediatorLiveData target) {
        super(1);
        id = 24;
        // predicate must be an kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 24 it is
        // asked about each value before target is written.
        first = (kotlin.jvm.internal.Lambda) predicate;
        second = target;
    }

    public FlowAction(kotlin.jvm.functions.Function1 onCoupon, app.coupon2.CouponViewHolder holder) {
        super(1);
        id = 9;
        // onCoupon must be an kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 9 it receives
        // the holder's coupon.
        first = (kotlin.jvm.internal.Lambda) onCoupon;
        second = holder;
    }

    /**
     * Calls the member of a library class (kotlin-reflect, kotlinx-coroutines-android) named name (an instance method takes its receiver as the first
     * argument); the libraries keep these accessors (synthetic,
     * protected, or on classes private to their package) out of reach of Java source, so they are found by name.
     */
    private static Object callLibraryMember(Class owner, String name, Object... args) throws Exception {
        for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
            boolean isStatic = java.lang.reflect.Modifier.isStatic(method.getModifiers());
            if (method.getName().equals(name) && method.getParameterCount() + (isStatic ? 0 : 1) == args.length) {
                method.setAccessible(true);
                return isStatic ? method.invoke(null, args) : method.invoke(args[0], java.util.Arrays.copyOfRange(args, 1, args.length));
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }

    // rethrows checked exceptions (e.g. from closing streams) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check and the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
