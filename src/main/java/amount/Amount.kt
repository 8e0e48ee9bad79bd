package amount

import prio.app.domain.Amount
import java.math.BigDecimal
import java.util.Currency

/**
 * The app's amounts are in euros.
 */
fun Double.toAmount(): Amount = Amount(BigDecimal.valueOf(this), Currency.getInstance("EUR"))
