/*
 * Holds the suspended state of ElectronicInvoiceViewModel.pollElectronicInvoice between
 * resumptions: the result delivered on resume and the saved step label.
 */
package app.tallevia;

import java.util.concurrent.TimeoutException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitForCartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ElectronicInvoiceViewModel viewModel;

    public WaitForCartContinuation(ElectronicInvoiceViewModel electronicInvoiceViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = electronicInvoiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption. pollElectronicInvoice then reuses
        // this object and continues from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.pollElectronicInvoice(this);
    }
}
