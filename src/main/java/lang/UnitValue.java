package lang;

/** The "no result" value the app's lambdas return, standing for kotlin.Unit. */
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();
}
