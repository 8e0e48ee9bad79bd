/*
 * A single Function1 stands in for several callbacks: the constructor fixes an id and two captured
 * objects, and invoke switches on the id to decide how first, second and the incoming value are
 * cast and used. Ids 1, 2 and 22 take a Name and return a list, a descriptor or class, or null. Id
 * 3 takes a q_2 request and may throw IllegalStateException, and id 5 takes a number. Any other id
 * removes a callback and returns Unit. The fields are final, so one instance takes the same branch
 * on every call.
 */
package promotion.view;

import F1.G_2;
import kotlin.Unit;
import F6.m_2;
import F6.q_2;
import F6.r_2;
import F6.u_2;
import I6.x_2;
import callbacks.CallbackLambda;
import util.wrappers.A_2;
import util.wrappers.B_2;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import s6.M_2;
import v6.D_2;
import v6.N_2;
import v6.s_2;
import reflect.model.n_2;
import reflect.model.t_2;

/**
 * Holds the parts of {@link FlowAction} that copy library internals, which nothing in the app calls,
 * kept out of the build: kotlin-reflect's member and package scope lookups (ids 1, 2, 3 and 22), its
 * by-number cache (id 5), and kotlinx-coroutines-android's handler callback removal (the default
 * branch).
 */
final class FlowActionLibraryCases extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, the id alone picks the branch that every call of invoke takes.
     */
    public final int id;
    /**
     * first and second mean different things for each id, and each branch casts them to its own
     * types. A pair built for another id therefore fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;

    FlowActionLibraryCases(int id, Object first, Object second) {
        // Arity 1 matches the single argument of Function1's invoke.
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
            // Only the default branch returns Unit; the others return their lookup result or null.
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 1:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name accessorName = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        // first is cast to N_2 but held as v6.o, and only its getName() is read.
                        v6.o property = (N_2) first;
                        List list;
                        // A matching property name yields a one-element list holding that
                        // property; otherwise the list holds the results of m_2.v and then m_2.w
                        // for the name, in that order.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(property.getName(), accessorName)) {
                            // areEqual above compares without throwing on null; a match returns
                            // the fixed one-element list that listOf builds.
                            list = kotlin.collections.CollectionsKt.listOf(property);
                        } else {
                            m_2 memberScope = (m_2) second;
                            // plus joins the two results into a new list, with the m_2.v results
                            // first.
                            list = kotlin.collections.CollectionsKt.plus(m_2.v(memberScope, accessorName), m_2.w(memberScope, accessorName));
                        }
                        return list;
                    }
                case 2:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name name = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        // first is the m_2 scope and second the q1.h_2 context; second is cast
                        // right after the contains test, before either path runs, so both paths
                        // need both types.
                        m_2 memberScope = (m_2) first;
                        // Names contained in memberScope.r resolve to a class loaded through
                        // components.b, and all other names fall back to the field map
                        // memberScope.s.
                        boolean contains = ((Set) memberScope.r.j()).contains(name);
                        q1.h_2 context = (q1.h_2) second;
                        if (!contains) {
                            // A name found neither in the set nor in the s map falls through to
                            // the null at the end of the branch.
                            t_2 field = (t_2) ((Map) memberScope.s.j()).get(name);
                            if (field != null) {
                                // The same storage taken from context.o_2 backs both the lazy
                                // value and the descriptor built from it.
                                g7.l_2 storageManager = ((E6.a_2) context.o_2).a;
                                F6.l_2 initializer = new F6.l_2(memberScope, 2);
                                g7.i_2 lazyValue = new g7.i_2(storageManager, initializer, 0);
                                E6.a_2 components = (E6.a_2) context.o_2;
                                g7.l_2 storage = components.a;
                                // G_2.I and components.j.b each receive the same field, and their
                                // results go into s_2.N along with memberScope.n and the name.
                                E6.c_2 annotations = G_2.I(context, field);
                                x6.f_2 source = components.j.b(field);
                                return s_2.N(storage, memberScope.n, name, lazyValue, annotations, source);
                            }
                        } else {
                            E6.a_2 components = (E6.a_2) context.o_2;
                            s6.f_2 owner = memberScope.n;
                            kotlin.reflect.jvm.internal.impl.name.ClassId ownerId = X6.f_2.f(owner);
                            // checkNotNull throws NullPointerException when X6.f_2.f gives no
                            // ClassId for the owner, so this path needs an owner that has one.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(ownerId);
                            kotlin.reflect.jvm.internal.impl.name.ClassId classId = ownerId.createNestedClassId(name);
                            A_2 classFinder = components.b;
                            kotlin.reflect.jvm.internal.impl.name.FqName packageName = classId.getPackageFqName();
                            String relativeName = t7.o.E(classId.getRelativeClassName().asString(), '.', '$');
                            // When packageName.isRoot() is true the name is relativeName alone;
                            // otherwise the two are joined by a dot, e.g. asString() giving "a.b" and
                            // relativeName "C" give "a.b.C".
                            String className = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                            // A class the loader cannot find leaves javaClass null, and the branch
                            // then returns null.
                            Class loadedClass = u1.a_2.t((ClassLoader) classFinder.o_2, className);
                            n_2 javaClass;
                            if (loadedClass != null) {
                                javaClass = new n_2(loadedClass);
                            } else {
                                javaClass = null;
                            }
                            if (javaClass != null) {
                                // The loaded class is wrapped twice: first in n_2, then in F6.i_2
                                // together with context and memberScope.n.
                                F6.i_2 lazyClass = new F6.i_2(context, owner, javaClass, null);
                                return lazyClass;
                            }
                        }
                        return null;
                    }
                case 3:
                    {
                        // value is a q_2 request: its a is the Name joined to the package scope's
                        // o.s to form classId, and its b is an optional Java class.
                        q_2 request = (q_2) value;
                        u_2 packageScope = (u_2) first;
                        kotlin.reflect.jvm.internal.impl.name.FqName packageName = packageScope.o.s;
                        kotlin.reflect.jvm.internal.impl.name.Name requestName = request.a;
                        kotlin.reflect.jvm.internal.impl.name.ClassId classId = new kotlin.reflect.jvm.internal.impl.name.ClassId(packageName, requestName);
                        q1.h_2 context = (q1.h_2) second;
                        E6.a_2 components = (E6.a_2) context.o_2;
                        // javaClass is reassigned further down only when the request carried none.
                        n_2 javaClass = request.b;
                        C0.d_2 lookup;
                        // A request that carries a Java class is looked up by that class's own
                        // name through components.c; without one, the lookup goes by classId
                        // through components.c.B.
                        if (javaClass != null) {
                            // On this path the class is loaded by javaClass.c().b() through the
                            // o_2 of components.c, and w1.i_2.g must also return a value for
                            // lookup to be set.
                            B_2 classFinder = components.c;
                            String className = javaClass.c().b();
                            Class loadedClass = u1.a_2.t((ClassLoader) classFinder.o_2, className);
                            if (loadedClass != null) {
                                x6.b_2 foundClass = w1.i_2.g(loadedClass);
                                if (foundClass != null) {
                                    lookup = new C0.d_2(6, foundClass);
                                } else {
                                    lookup = null;
                                }
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = components.c.B(classId);
                        }
                        x6.b_2 kotlinClass;
                        // Any failure above leaves kotlinClass and resolvedId null: a class that
                        // cannot be loaded, or a null from w1.i_2.g or components.c.B. A null
                        // resolvedId lets the lookup go on below.
                        if (lookup == null) {
                            kotlinClass = null;
                        } else {
                            // lookup.o holds whatever was wrapped: the found class on the
                            // Java-class path, or what components.c.B returned.
                            kotlinClass = (x6.b_2) lookup.o;
                        }
                        // E.g. a resolved relative name "Outer" has a root parent and goes on
                        // unless it is local, while "Outer.Inner" has the parent "Outer" and ends
                        // in null.
                        kotlin.reflect.jvm.internal.impl.name.ClassId resolvedId;
                        if (kotlinClass == null) {
                            resolvedId = null;
                        } else {
                            resolvedId = y6.b_2.a(kotlinClass.a);
                        }
                        // Lookup continues only when nothing was resolved, or when
                        // resolvedId.getRelativeClassName().parent().isRoot() holds while resolvedId.isLocal() is false. Any other
                        // resolved id skips everything below and ends with the null at the bottom.
                        if (resolvedId == null || resolvedId.getRelativeClassName().parent().isRoot() && !resolvedId.isLocal()) {
                            // result starts as F6.s_2.o. It becomes an r_2 only when the binary
                            // class has kind CLASS and deserializes; a binary class of any other
                            // kind gives F6.t_2.o instead.
                            q1.d_2 result = F6.s_2.o;
                            // With no binary class, result keeps F6.s_2.o, and only the s_2
                            // fallback below can produce a class.
                            if (kotlinClass != null) {
                                E7.n_2 header = kotlinClass.b;
                                K6.b_2 classKind = K6.b_2.CLASS;
                                if ((K6.b_2) header.c == classKind) {
                                    J6.e_2 deserializer = ((E6.a_2) packageScope.b.o_2).d;
                                    // The deserializer comes from packageScope.b.o_2, not from
                                    // context. A null classData leaves result at F6.s_2.o even for
                                    // a CLASS-kind binary, which sends it to the fallback.
                                    d7.f_2 classData = deserializer.f(kotlinClass);
                                    s6.f_2 deserializedClass;
                                    if (classData == null) {
                                        deserializedClass = null;
                                    } else {
                                        d7.k_2 deserializationComponents = deserializer.c();
                                        kotlin.reflect.jvm.internal.impl.name.ClassId kotlinClassId = y6.b_2.a(kotlinClass.a);
                                        // The id handed to deserializationComponents.s.a comes
                                        // from kotlinClass.a through the same y6.b_2.a call that
                                        // produced resolvedId.
                                        deserializedClass = deserializationComponents.s.a(kotlinClassId, classData);
                                    }
                                    if (deserializedClass != null) {
                                        result = new r_2(deserializedClass);
                                    }
                                } else {
                                    result = F6.t_2.o;
                                }
                            }
                            // An r_2 result returns its deserialized class directly, while a t_2
                            // result skips the fallback below and the branch returns null.
                            if (result instanceof r_2) {
                                return ((r_2) result).o;
                            }
                            if (!(result instanceof F6.t_2)) {
                                if (!(result instanceof F6.s_2)) {
                                    // result can only be r_2, t_2 or s_2 at this point, so this
                                    // throw guards against any other value.
                                    throw new NoWhenBranchMatchedException();
                                }
                                // The s_2 fallback needs a Java class; when the request carried
                                // none, it is loaded by the same package-plus-relative name rule
                                // used in branch 2.
                                if (javaClass == null) {
                                    A_2 classFinder = components.b;
                                    kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = classId.getPackageFqName();
                                    String relativeName = t7.o.E(classId.getRelativeClassName().asString(), '.', '$');
                                    String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                                    Class loadedClass = u1.a_2.t((ClassLoader) classFinder.o_2, className);
                                    // If the class is still not found, javaClass stays null and so
                                    // does javaPackage below, and the branch ends in null.
                                    javaClass = loadedClass != null ? new n_2(loadedClass) : null;
                                }
                                // When H6.f_2.BINARY is null, the branch throws
                                // IllegalStateException instead of returning. The message lists
                                // javaClass and classId, plus the results of looking the class up
                                // both by javaClass's name and by classId.
                                if (H6.f_2.BINARY == null) {
                                    StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                            .append(javaClass).append("\nClassId: ").append(classId)
                                            .append("\nfindKotlinClass(JavaClass) = ");
                                    B_2 classFinder = components.c;
                                    String className = javaClass.c().b();
                                    Class loadedClass = u1.a_2.t((ClassLoader) classFinder.o_2, className);
                                    C0.d_2 javaClassLookup;
                                    x6.b_2 foundClass;
                                    if (loadedClass != null && (foundClass = w1.i_2.g(loadedClass)) != null) {
                                        javaClassLookup = new C0.d_2(6, foundClass);
                                    } else {
                                        javaClassLookup = null;
                                    }
                                    String message = builder.append(javaClassLookup == null ? null : (x6.b_2) javaClassLookup.o)
                                            .append("\nfindKotlinClass(ClassId) = ")
                                            .append(com.bumptech.glide.b_2.g(components.c, classId)).append('\n').toString();
                                    throw new IllegalStateException(message);
                                }
                                kotlin.reflect.jvm.internal.impl.name.FqName javaPackage;
                                if (javaClass == null) {
                                    javaPackage = null;
                                } else {
                                    javaPackage = javaClass.c();
                                }
                                // A lazy class is returned only when javaClass.c() fails the d()
                                // test and its e() equals the owner package's s; every other case
                                // returns null.
                                if (javaPackage != null && !javaPackage.isRoot()) {
                                    // The test is that javaPackage is not root and its parent()
                                    // equals ownerPackage.s. E.g. "a.b.C" against "a.b" builds the
                                    // lazy class, while "a.C" against "a.b" returns null.
                                    kotlin.reflect.jvm.internal.impl.name.FqName parentPackage = javaPackage.parent();
                                    D_2 ownerPackage = packageScope.o;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(parentPackage, ownerPackage.s)) {
                                        // This lazy class takes ownerPackage as its owner, where
                                        // branch 2 passed memberScope.n.
                                        F6.i_2 lazyClass = new F6.i_2(context, ownerPackage, javaClass, null);
                                        return lazyClass;
                                    }
                                }
                            }
                        }
                        // Reached by a resolved id that fails the test above, by a t_2 result, and
                        // by a fallback that finds no matching package.
                        return null;
                    }
                case 5:
                    {
                        // Entries are looked up by int key in first's a. A miss is answered by
                        // second with the boxed key and returned without being written to a here,
                        // so each miss calls second again.
                        int key = ((Number) value).intValue();
                        I6.f_2 entry = (I6.f_2) ((x_2) first).a.get(key);
                        if (entry == null) {
                            Integer boxedKey = key;
                            // second must be a CallbackLambda; its answer is cast to I6.f_2, and a
                            // null answer is returned as null.
                            entry = (I6.f_2) ((CallbackLambda) second).invoke(boxedKey);
                        }
                        // A hit in first's a is returned without calling second.
                        return entry;
                    }
                case 22:
                    {
                        kotlin.reflect.jvm.internal.impl.name.Name name = (kotlin.reflect.jvm.internal.impl.name.Name) value;
                        k4.l_2 index = (k4.l_2) first;
                        // index.n is cast to LinkedHashMap and looked up by Name equality.
                        L6.t_2 entry = (L6.t_2) ((LinkedHashMap) index.n).get(name);
                        s_2 descriptor;
                        // Names absent from index.n give null; present names build a descriptor
                        // that uses index.p as its lazy value.
                        if (entry == null) {
                            descriptor = null;
                        } else {
                            // second is cast only here, after index.n held the name, so a miss
                            // never needs second to be an f7.i_2.
                            f7.i_2 owner = (f7.i_2) second;
                            // The storage ((d7.k_2) owner.y.a).a goes both to s_2.N and to f7.a_2.
                            // f7.a_2 also gets a C6.c_2 built from owner and the entry found in
                            // index.n.
                            descriptor = s_2.N(((d7.k_2) owner.y.a).a, owner, name, (g7.i_2) index.p,
                                    new f7.a_2(((d7.k_2) owner.y.a).a, new C6.c_2(10, owner, entry)), M_2.l_3);
                        }
                        return descriptor;
                    }
                // Every id not listed above, including any above 28, lands here and casts first
                // and second to v7.c_2 and Z2.t_2.
                default:
                    {
                        ((v7.c_2) first).p.removeCallbacks((Z2.t_2) second);
                        // value is never read in this branch, and Unit comes back whatever
                        // removeCallbacks did with second.
                        return unit;
                    }
            }
    }
}
