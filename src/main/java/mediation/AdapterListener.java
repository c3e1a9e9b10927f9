/*
 * Declares no methods; it only serves as a type to implement.
 */
package mediation;

public interface AdapterListener {
}
