/*
 * Declares an empty interface; implementing it adds the type and no methods.
 */
package report.sheets.paperblacnk.callback;

public interface Marker {
}
