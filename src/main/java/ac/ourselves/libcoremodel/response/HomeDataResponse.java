/*
 * Home data answer, named only as the parameter of TrendViewModel.setRecordData, which reads
 * nothing from it; no request returns it.
 */
package ac.ourselves.libcoremodel.response;

public class HomeDataResponse {
}
