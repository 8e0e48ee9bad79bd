// The cases of SwitchFunction that copy library internals (kotlin-reflect descriptors under
// made-up packages, OkHttp's handshake, androidx CoroutineLiveData's internal blockRunner) and that
// nothing in the app calls, with the few app cases no caller constructs; kept out of the build
// (build/excluded-sources.txt). SwitchFunction keeps the cases the app calls.
package app.coupon.barcode

import android.os.Parcelable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.b0_2
import androidx.lifecycle.m0_2
import annotations.AnnotationParameterNames
import annotations.AnnotationTargetMapper
import annotations.RetentionAnnotationDescriptor
import annotations.TargetAnnotationDescriptor
import app.ui.promotions.AddCouponFragment
import app.ui.promotions.PromotionsBannerFragment
import builtins.StandardFqNames
import connection.TlsConnection
import constants.EnumConstantValue
import constants.UnresolvedConstant
import declarations.PropertyMember
import declarations.SimpleFunction
import descriptors.CallableMember
import descriptors.FunctionMember
import deserialization.ClassDeserializer
import deserialization.DeserializationComponents
import deserialized.DeserializedClass
import deserialized.DeserializedScope
import deserialized.DeserializedTypeParameter
import enumentries.EnumEntryNames
import fleet.FleetFragment
import javapackage.JavaPackageScope
import nametables.NameTable
import names.ClassIdentifier
import names.SimpleName
import nameutil.NameResolution
import packagefragments.DeserializedPackageFragment
import pager.ProfilePagerAdapter
import prio.app.domain.models.TalleViaPromotion
import prio.app.presentation.view.activities.profile.ProfileActivity
import prio.app.presentation.view.views.PinView
import promotion.view.PromotionFragment
import reflect.model.JavaEnumValue
import reflect.model.JavaValueBase
import renderer.OptionProperty
import renderer.RendererOptions
import renderer.TextRenderer
import resolution.JavaComponents
import resolve.EnumFunctions
import resolve.OverrideResolver
import retention.RetentionKind
import scopes.DeclarationScope
import scopes.EnumStaticScope
import scopes.GivenFunctionsScope
import scopes.OverrideCollector
import scopes.ScopeAdapter
import scopes.SubstitutingScope
import scopeutil.ScopeLists
import analytics2.MapsIntents
import smartlists.SmartListUtils
import typeparameters.TypeParameterInfo
import types.ErrorTypes
import types.TypeArgument
import java.lang.reflect.Modifier
import java.security.cert.X509Certificate

/**
 * The cases of [SwitchFunction] that nothing in the app calls, under the same case numbers.
 */
class SwitchFunctionLibraryCases(
    val caseIndex: Int,
    val receiver: Any?
) : Function0<Any?> {

    /**
     * Dispatches on caseIndex alone, and each branch casts receiver to the one type it expects. A
     * receiver of another type therefore fails with ClassCastException before any work is done.
     * The when is an expression: a branch's last expression is the value returned, and branches
     * that only act end in Unit. An index with no branch of its own, such as 13 or 14, reaches the
     * else branch and throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        return when (caseIndex) {
            1 -> {
                // requireArguments throws IllegalStateException for a fragment created without an
                // arguments bundle, before the extra is even looked up.
                val bundle = (receiver as PromotionFragment).requireArguments()
                // A missing promotion extra throws here via !!, and one that isn't a
                // TalleViaPromotion throws ClassCastException.
                bundle.getParcelable<Parcelable>("EXTRA_PROMOTION")!! as TalleViaPromotion
            }
            2 -> {
                // Only an enum argument can give a retention; any other or absent argument yields
                // an empty map.
                val argument = (receiver as RetentionAnnotationDescriptor).firstArgument as? JavaEnumValue
                // The lookup key is the enum constant's name taken through SimpleName.identifier
                // and back to a string; a miss in the map is not an error.
                val retention = if (argument != null) {
                    (AnnotationTargetMapper.retentionNameMap as Map<*, *>)[SimpleName.identifier(argument.value.name).asString()] as RetentionKind?
                } else {
                    null
                }
                // The value names the RetentionKind found, not the argument itself. If the map
                // sends the argument's name to some RetentionKind, that kind's enum name becomes
                // the entry, under the top-level class id of the standard retention annotation.
                val enumValue = if (retention != null) {
                    EnumConstantValue(
                        ClassIdentifier.topLevel(StandardFqNames.retentionAnnotation),
                        SimpleName.identifier(retention.name)
                    )
                } else {
                    null
                }
                // The result is a one-entry map keyed by the retention parameter name, the only
                // parameter this case fills.
                val values = if (enumValue != null) {
                    mapOf(Pair(AnnotationParameterNames.retentionValue, enumValue))
                } else {
                    null
                }
                // The result is never null: each failed lookup along the chain collapses to an
                // empty map.
                values ?: emptyMap<Any?, Any?>()
            }
            3 -> {
                // firstArgument is read without a cast and tested by type below, so any value,
                // including null, is accepted here.
                val argument = (receiver as TargetAnnotationDescriptor).firstArgument
                // An array argument maps all its elements; a single enum value is wrapped in a
                // one-element list so both take the same path.
                val targets = if (argument is JavaValueBase) {
                    AnnotationTargetMapper.mapTargetArguments(argument.elements())
                } else if (argument is JavaEnumValue) {
                    AnnotationTargetMapper.mapTargetArguments(listOf(argument))
                } else {
                    null
                }
                // Any non-null mapper result becomes the allowedTargets entry, even one holding no
                // targets.
                val values = if (targets != null) {
                    mapOf(Pair(AnnotationParameterNames.allowedTargets, targets))
                } else {
                    null
                }
                // Anything other than an array or enum argument gives an empty map, not a map with
                // no targets.
                values ?: emptyMap<Any?, Any?>()
            }
            // A connection without a completed handshake throws here; every peer certificate must
            // be X.509 or the cast fails.
            4 -> (receiver as TlsConnection).handshake!!
                .peerCertificates()
                .map { it as X509Certificate }
            5 -> {
                val scope = receiver as JavaPackageScope
                val partScopes = ArrayList<DeclarationScope>()
                // Part classes for which no scope can be created are skipped rather than stored as
                // null.
                for (partClass in scope.packageFragment.binaryClasses.values) {
                    // The components are read and cast inside the loop, once per part class. A
                    // context whose components aren't JavaComponents fails on the first class,
                    // while a package with no binary classes never makes the cast.
                    val components = scope.context.components as JavaComponents
                    // Each part scope is built from the whole package fragment plus one binary
                    // class, so the result has at most one scope per class.
                    val partScope = components.descriptorResolver.createPackagePartScope(scope.packageFragment, partClass)
                    if (partScope != null) {
                        partScopes.add(partScope)
                    }
                }
                // An empty package yields an empty array.
                ScopeLists.compact(partScopes).toTypedArray()
            }
            // The adapter is created on the activity's support fragment manager and given a new
            // empty ArrayList as its pages, so each call yields an adapter with no pages.
            6 -> ProfilePagerAdapter((receiver as ProfileActivity).supportFragmentManager)
                .apply { pages = ArrayList() }
            // An error type is returned instead of an exception; the message embeds the receiver's
            // toString between backticks.
            7 -> ErrorTypes.errorType(
                "Can't compute erased upper bound of type parameter `${receiver as TypeParameterInfo}`"
            )
            // The cast is unchecked for element type, so any array is accepted.
            8 -> (receiver as Array<*>).iterator()
            9 -> {
                val renderer = receiver as TextRenderer
                val source = renderer.options
                val copy = RendererOptions()
                // Copies every option property of the source options into a fresh instance
                val declaredFields = RendererOptions::class.java.declaredFields
                // getDeclaredFields lists only the fields RendererOptions declares itself, so
                // fields inherited from a superclass keep the fresh instance's values.
                for (field in declaredFields) {
                    // Static fields are skipped so only per-instance option state is copied.
                    if (field.modifiers and Modifier.STATIC != 0) continue
                    // Lets get and set reach the field whatever its visibility; without it a
                    // non-public field throws IllegalAccessException.
                    field.isAccessible = true
                    // Instance fields that aren't OptionProperty are left at the fresh instance's
                    // defaults.
                    val property = field.get(source) as? OptionProperty ?: continue
                    // The property and getter names are computed but not used
                    field.name.startsWith("is")
                    val optionsClass = RendererOptions::class
                    var getterName = field.name
                    if (getterName.length > 0) {
                        getterName = Character.toUpperCase(getterName[0]).toString() + getterName.substring(1)
                    }
                    "get" + getterName
                    // Only the current value carries over, passed as both of the first two
                    // arguments of the new OptionProperty.
                    val value = property.value
                    // Each property is rebuilt with copy as its owner, so later changes affect the
                    // copy and not the source options.
                    field.set(copy, OptionProperty(value, value, copy))
                }
                // The extra excluded annotation is appended to what was copied from the source,
                // not replacing it.
                copy.excludedTypeAnnotationClasses =
                    copy.excludedTypeAnnotationClasses + listOf(StandardFqNames.excludedTypeAnnotation)
                // Locking last lets the edits above succeed before the options become fixed.
                copy.locked = true
                // The new renderer is built on the locked copy; the source renderer keeps its own
                // options object.
                TextRenderer(copy)
            }
            // An empty stack trace gives an empty string.
            10 -> (receiver as Throwable).stackTrace.joinToString()
            11 -> (receiver as TypeArgument).type()
            12 -> {
                receiver as UnresolvedConstant
                // This case always throws once the receiver has the expected type.
                throw NullPointerException()
            }
            15 -> {
                val scope = receiver as GivenFunctionsScope
                // These declared functions are also what each inherited function group is matched
                // against, by name.
                val list = scope.declaredFunctions()
                // Generated overrides are collected here through the OverrideCollector, not
                // returned by generateOverrides.
                val list2 = ArrayList<CallableMember>(3)
                val containingClass = scope.containingClass
                // Typed Any? because a member scope contributes descriptors of every kind;
                // filterIsInstance below keeps only callables. Example: an inherited function foo
                // and an inherited property foo form one name group, split into two kind groups.
                // Only the function group is matched against declared functions named foo.
                val inherited = ArrayList<Any?>()
                // Only the direct supertypes of the containing class are visited, in the order
                // supertypes() gives them.
                for (supertype in containingClass.typeConstructor().supertypes()) {
                    inherited.addAll(supertype.memberScope().contributedDescriptors())
                }
                // Inherited members are grouped by name, then split into functions and
                // non-functions so each kind is resolved separately.
                inherited.filterIsInstance<CallableMember>()
                    .groupBy { it.name }
                    .forEach { (name, fns) ->
                        fns.groupBy { it is FunctionMember }
                            .forEach { (isFunction, members) ->
                                OverrideResolver.DEFAULT.generateOverrides(
                                    name,
                                    members,
                                    if (isFunction) {
                                        // Only functions are matched against declared functions of
                                        // the same name; properties get an empty declared list.
                                        list.filter { it.name == name }
                                    } else {
                                        emptyList()
                                    },
                                    containingClass,
                                    OverrideCollector(list2, scope)
                                )
                            }
                    }
                // Declared functions come first, followed by the generated overrides.
                list + SmartListUtils.compact(list2)
            }
            16 -> {
                // The receiver must be a zero-argument function returning a scope; an adapter is
                // unwrapped to the scope it wraps.
                val scope = (receiver as () -> Any?).invoke() as DeclarationScope
                // Any scope that is not a ScopeAdapter is returned as it came from the function.
                if (scope is ScopeAdapter) scope.actualScope() else scope
            }
            17 -> {
                // The result always holds exactly these two functions, both built for the scope's
                // containing class.
                val scope = receiver as EnumStaticScope
                // valueOf is listed before values.
                listOf(
                    EnumFunctions.valueOfFunction(scope.containingClass),
                    EnumFunctions.valuesFunction(scope.containingClass)
                )
            }
            18 -> {
                val scope = receiver as SubstitutingScope
                // Every descriptor of the worker scope is passed to substitute in one call, with
                // no name or kind filter applied here.
                scope.substitute(scope.workerScope.contributedDescriptors())
            }
            19 -> {
                val bundle = (receiver as FleetFragment).requireArguments()
                // A bundle without the key reads as false; only a fragment with no arguments
                // bundle throws, from requireArguments.
                bundle.getBoolean("EXTRA_IS_FROTA", false)
            }
            20 -> {
                (receiver as CoroutineLiveData<*>).blockRunner = null
                Unit
            }
            21 -> b0_2.i(receiver as m0_2)
            22 -> {
                // Typed as Fragment so the call is the fragment's own startActivityForResult. The
                // result comes back to this fragment's onActivityResult, with the same request
                // code as case 23.
                val fragment: Fragment = receiver as AddCouponFragment
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a host.
                val context = fragment.requireContext()
                fragment.startActivityForResult(MapsIntents.newIntent(context), 45)
                Unit
            }
            23 -> {
                // Same flow as case 22, for the promotions banner fragment.
                val fragment: Fragment = receiver as PromotionsBannerFragment
                val context = fragment.requireContext()
                fragment.startActivityForResult(MapsIntents.newIntent(context), 45)
                Unit
            }
            // Only top-level classes not in the excluded set are named, giving their short names.
            24 -> (receiver as DeserializedPackageFragment).classDataFinder.classIdToProto.keys
                .filter { it.relativeName.parent().isRoot() && !ClassDeserializer.excludedClassIds.contains(it) }
                .map { it.shortName() }
            25 -> {
                val entryNames = receiver as EnumEntryNames
                // A HashSet, so a name found both in a supertype and in the class proto is kept
                // once. Example: supertype functions {equals, toString} and proto functions
                // {toString, id} give {equals, toString, id}.
                val set = HashSet<Any?>()
                // The owner must be a DeserializedClass; its supertypes and its class proto are
                // the two sources of names.
                val owner = entryNames.owner as DeserializedClass
                for (supertype in owner.typeConstructor.supertypes()) {
                    for (member in supertype.memberScope().contributedDescriptors()) {
                        // Only functions and properties of supertypes contribute names;
                        // classifiers and other members are skipped.
                        if (member !is SimpleFunction && member !is PropertyMember) continue
                        set.add(member.name)
                    }
                }
                val classProto = owner.classProto
                for (function in classProto.functions) {
                    // Names are resolved through the owner's name table by the proto's nameIndex.
                    set.add(NameResolution.name(owner.context.nameResolver as NameTable, function.nameIndex))
                }
                for (property in classProto.properties) {
                    set.add(NameResolution.name(owner.context.nameResolver as NameTable, property.nameIndex))
                }
                // Adding the set to itself gives a set with the same elements.
                set + set
            }
            26 -> {
                val scope = receiver as DeserializedScope
                // The extra names are fetched before anything else, so a null answer skips
                // building the union entirely.
                val extraNames = scope.nonDeclaredClassifierNames()
                // Without extra classifier names the result is null rather than a partial set.
                if (extraNames != null) {
                    // The union joins the scope's class names, the type alias names of its
                    // implementation and the extra classifier names.
                    scope.classNames() + scope.implementation.typeAliasesByName.keys + extraNames
                } else {
                    null
                }
            }
            27 -> {
                val base = receiver as DeserializedTypeParameter
                // The type parameter's context supplies both the components, whose annotation
                // loader does the work, and the name table the loader resolves names with.
                val context = base.context
                (context.components as DeserializationComponents).annotationLoader
                    .loadTypeParameterAnnotations(base.proto, context.nameResolver as NameTable)
                    .toList()
            }
            28 -> {
                // Each of the binding's four digit images is cast to ImageView, so a binding slot
                // holding another view type fails with ClassCastException.
                val binding = (receiver as PinView).binding
                val first = binding.firstImage as ImageView
                val fourth = binding.fourthImage as ImageView
                // The order is fixed as first to fourth, so callers can index by digit position.
                arrayOf(first, binding.secondImage as ImageView, binding.thirdImage as ImageView, fourth)
            }
            else -> throw IllegalArgumentException("SwitchFunction has no library case $caseIndex")
        }
    }
}
