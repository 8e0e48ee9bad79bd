/*
 * Sends the service status for invoiceId into a producer scope every two seconds until the channel
 * closes.
 */
package app.payment2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import prio.app.domain.models.PrioServiceStatus

class ServiceStatusPoller(
	val repository: PaymentRepository,
	val invoiceId: Int
) : suspend (ProducerScope<PrioServiceStatus>) -> Unit {

	override suspend fun invoke(scope: ProducerScope<PrioServiceStatus>) {

		while (!scope.isClosedForSend) {
			val b = repository.getServiceStatus(invoiceId).blockingGet() as PrioServiceStatus
			// Rechecks after the blocking request, since the channel may have closed meanwhile.
			if (scope.isClosedForSend) return
			if (!scope.isClosedForSend) scope.send(b)
			delay(2000)
		}
	}
}
