/*
 * Adapts one target object to several callback interfaces (an RxJava Consumer and Function, a map
 * marker click listener and an item click listener), using the kind fixed at construction to
 * decide, for accept and apply, which type the target is cast to. accept and apply forward their
 * argument to the target's invoke. The two click callbacks ignore kind and expect one specific
 * target type each. The caller must pair every kind with a target of the matching type.
 */
package app.consumptions

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import org.reactivestreams.Publisher
import com.google.android.gms.maps.model.Marker
import app.dispatch2.CaseDispatchLambda
import app.frota.FrotaAuthorizeFunction
import app.frota.PinStatusHandler
import app.frota.ReceiptResultHandler
import app.frota.TransactionResultHandler
import app.listeners.ItemClickListener
import app.ui.base.OnItemClickListener
import app.payment2.StationMapper
import app.presentation.frota2.PinStep1ActionHandler
import app.fenrotor.FenroTorHandler
import app.fenrotor.FenroTorViewModel
import app.fenrotor.StationsStateMapper
import io.reactivex.SingleSource
import prio.app.domain.models.Receipt
import prio.app.domain.models.Station
import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity
import promotion.view.FlowAction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
class DispatchListener(private val kind: Int, private val target: Any) : OnItemClickListener, Consumer<Any?>, Function<Any, Any>, OnMarkerClickListener {
  /**
   * Listed kinds map to a target type; any unlisted kind, such as 2, 8, 20 or 21, falls to the
   * last branch and casts the target to TransactionResultHandler.
   */
  override fun accept(pAny: Any?) {
    when (kind) {
      1 -> (target as StationsStateMapper).invoke(pAny)
      3 -> (target as StationMapper).invoke(pAny)
      4 -> (target as FenroTorHandler).invoke(pAny)
      5 -> (target as StationsStateMapper).invoke(pAny)
      6 -> (target as StationsStateMapper).invoke(pAny)
      7 -> (target as StationsStateMapper).invoke(pAny)
      9 -> (target as StationsStateMapper).invoke(pAny)
      10 -> (target as StationsStateMapper).invoke(pAny)
      11 -> (target as FenroTorHandler).invoke(pAny)
      12 -> (target as StationsStateMapper).invoke(pAny)
      13 -> (target as CaseDispatchLambda).invoke(pAny)
      14 -> (target as PinStep1ActionHandler).invoke(pAny)
      15 -> (target as PinStep1ActionHandler).invoke(pAny)
      16 -> (target as PinStep1ActionHandler).invoke(pAny)
      17 -> (target as PinStep1ActionHandler).invoke(pAny)
      18 -> (target as PinStep1ActionHandler).invoke(pAny)
      19 -> (target as PinStep1ActionHandler).invoke(pAny)
      22 -> (target as PinStatusHandler).invoke(pAny)
      23 -> (target as FrotaAuthorizeFunction).invoke(pAny)
      24 -> (target as ReceiptResultHandler).invoke(pAny)
      25 -> (target as ReceiptResultHandler).invoke(pAny)
      26 -> (target as TransactionResultHandler).invoke(pAny)
      27 -> (target as TransactionResultHandler).invoke(pAny)
      28 -> (target as TransactionResultHandler).invoke(pAny)
      else -> (target as TransactionResultHandler).invoke(pAny)
    }
  }

  /**
   * The target must be a FenroTorViewModel whatever the kind. Only markers whose tag is a Station
   * select anything, yet the method always returns true, which tells the Maps SDK the click is
   * consumed so its default marker behavior does not run.
   */
  override fun onMarkerClick(marker: Marker): Boolean {
    val viewModel = target as FenroTorViewModel
    if (marker.tag is Station) {
      val station = marker.tag
      viewModel.selectStation(station as Station)
    }
    return true
  }

  /**
   * The target must be a MonthConsumptionsActivity; the detail screen gets the receipt's id and
   * isOutDoor flag plus the activity's own isFrota, so the FROTA choice comes from the month list,
   * not from the receipt.
   */
  override fun onItemClick(item: Any?) {
    val receipt = item as Receipt
    (target as MonthConsumptionsActivity).run {
      ConsumptionDetailsActivity.start(this, receipt.id, receipt.isOutDoor, isFrota)
    }
  }

  /**
   * Kind 20 casts the result to Publisher, and every other kind besides 2 casts to SingleSource.
   */
  override fun apply(p0: Any): Any = when (kind) {
    // Kind 2 alone expects a FlowAction target; kind 20 and every other kind expect a
    // FrotaAuthorizeFunction.
    2 -> (target as FlowAction).invoke(p0) as SingleSource<*>
    20 -> (target as FrotaAuthorizeFunction).invoke(p0) as Publisher<*>
    else -> (target as FrotaAuthorizeFunction).invoke(p0) as SingleSource<*>
  }
}
