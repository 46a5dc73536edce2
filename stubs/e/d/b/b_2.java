package e.d.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin null checks that the Java screens call; hands on to Kotlin's own.
 */
public final class b_2 {
    private b_2() {
    }

    /** Checks that an expression's value is not null. */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Checks that a parameter is not null. */
    public static void c(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
