package app.frota

import app.event.ScreenEvent
import app.events2.NavigationTarget
import prio.app.R

class ResultCallback(val owner: IndicatorViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
                with(owner) {
                    // The station, pump and fuel chosen must all be set on success; a null one
                    // throws before the navigation event is sent.
                    fenroTorManager.loadFushStepTwo(
                        gasodataId!!, stationBrand!!, stationId, stationName!!, stationAddress!!,
                        selectedPumpName, selectedPumpNumber, selectedFuelId!!
                    )
                    uiObservables.progressRelay.accept(ScreenEvent(NavigationTarget.PRIO_GO_STEP2_FROTA, null))
                }
        } else {
            owner.showError(owner.resourceProvider.context.getString(R.string.prio_go_error))
        }
    }
}
