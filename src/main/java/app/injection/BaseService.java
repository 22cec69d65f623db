package app.injection;

/**
 * Abstract base with no members of its own. It only combines the listed interfaces.
 */
public abstract class BaseService implements ea.a_2, ia.a_2.a_3, ia.c_2.c_3, la.a_2 {
}
