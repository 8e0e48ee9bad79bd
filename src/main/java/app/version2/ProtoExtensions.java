/*
 * Holds twelve protobuf-lite extension descriptors, built once when the class is first loaded.
 * Each one pairs the default instance of the message type it extends with a field number, a field
 * type and the Java class of its value. Eleven carry MESSAGE values: ten of type
 * ActivityProviderFactory and one of type ScreenComponent. int32Extension instead carries an INT32
 * Integer on HandshakeManager.
 */
package app.version2;

import messages.AppComponent;
import messages.ActivityComponent;
import messages.ActivityProviderFactory;
import messages.HandshakeManager;
import messages.NearbyStationLoader;
import messages.ResultCallback;
import messages.ScreenComponent;
import messages.TypeAliasHolder;
import messages.TypeHolder;
import messages.TypeParamHolder;
import messages.ValueParamHolder;

import protolite.FieldType;
import protolite.ProtoExtension;
import protolite.ProtoExtensionFactory;

public abstract class ProtoExtensions {

    public static final ProtoExtension functionExtension;

    public static final ProtoExtension constructorExtension;

    public static final ProtoExtension propertyExtension;

    public static final ProtoExtension propertyGetterExtension;

    public static final ProtoExtension propertySetterExtension;

    public static final ProtoExtension propertyDelegateExtension;

    public static final ProtoExtension compileTimeValueExtension;

    public static final ProtoExtension typeExtension;

    public static final ProtoExtension typeParameterExtension;

    public static final ProtoExtension valueParameterExtension;

    public static final ProtoExtension typeAliasExtension;

    /**
     * This initializer runs before the static block because static initializers execute in textual
     * order. It is built with createWithDefault, which takes one more argument than create, so 0
     * and null sit between HandshakeManager's default instance and field number 151.
     */
    public static final ProtoExtension int32Extension = ProtoExtensionFactory.createWithDefault(
        HandshakeManager.DEFAULT_INSTANCE,
        0,
        null,
        151,
        FieldType.INT32,
        Integer.class);

    static {
        AppComponent appComponent = AppComponent.DEFAULT_INSTANCE;
        ActivityProviderFactory activityProviderFactory = ActivityProviderFactory.DEFAULT_INSTANCE;
        // Shared by every extension in this block, since all of them carry message values.
        FieldType fieldType = FieldType.MESSAGE;
        // Arguments follow one order throughout: the extended type's default instance,
        // ActivityProviderFactory's default instance, the field number, the field type and the
        // value class.
        functionExtension = ProtoExtensionFactory.create(
            appComponent,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        // Number 150 recurs on different containers without conflict, because extension numbers
        // only need to be unique within the message they extend.
        constructorExtension = ProtoExtensionFactory.create(
            ActivityComponent.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        propertyExtension = ProtoExtensionFactory.create(
            NearbyStationLoader.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        ResultCallback resultCallback = ResultCallback.DEFAULT_INSTANCE;

        // ResultCallback is extended four times, with numbers 150, 152, 153 and 151, so each
        // number appears once on that message.
        propertyGetterExtension = ProtoExtensionFactory.create(
            resultCallback,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        propertySetterExtension = ProtoExtensionFactory.create(
            resultCallback,
            activityProviderFactory,
            152,
            fieldType,
            ActivityProviderFactory.class);

        propertyDelegateExtension = ProtoExtensionFactory.create(
            resultCallback,
            activityProviderFactory,
            153,
            fieldType,
            ActivityProviderFactory.class);

        ScreenComponent screenComponentDefault = ScreenComponent.DEFAULT_INSTANCE;
        // The only MESSAGE extension made with createWithDefault. ScreenComponent's default
        // instance fills both slots before the number, and its value class is ScreenComponent.
        compileTimeValueExtension = ProtoExtensionFactory.createWithDefault(
            resultCallback,
            screenComponentDefault,
            screenComponentDefault,
            151,
            fieldType,
            ScreenComponent.class);

        // The remaining four each extend a different message, all at number 150 with
        // ActivityProviderFactory values.
        typeExtension = ProtoExtensionFactory.create(
            TypeHolder.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        typeParameterExtension = ProtoExtensionFactory.create(
            TypeParamHolder.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        valueParameterExtension = ProtoExtensionFactory.create(
            ValueParamHolder.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);

        typeAliasExtension = ProtoExtensionFactory.create(
            TypeAliasHolder.DEFAULT_INSTANCE,
            activityProviderFactory,
            150,
            fieldType,
            ActivityProviderFactory.class);
    }
}
