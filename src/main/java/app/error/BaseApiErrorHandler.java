/*
 * Turns API failures into the app's BaseException types, and also carries helpers for broadcast
 * receivers, menu items, grid spans and a value cache. fromErrorResponse maps a server error code
 * to a specific exception. wrapException replaces that exception with a user-facing one whose
 * message comes from a string resource, and fromHttpResponse sends plain HTTP status codes through
 * createHttpException. Each helper reads the untyped fields primary and secondary through casts,
 * so it works only on an instance built by the constructor that stored the matching types there.
 */
package app.error;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import app.data.response.ErrorResponse;

import cache.CacheEntry;
import cache.CacheEntryBuilder;
import cache.CacheSettings;

import androidx.collection.SimpleArrayMap;

import compat.ContextHolder;

import com.google.gson.Gson;

import logging.Logger;

import androidx.core.internal.view.SupportMenuItem;

import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.common.models.OptionalCompanion;
import prio.app.data.api.exceptions.CartNotReadyYetException;
import prio.app.data.api.exceptions.ElectronicInvoiceNotReadyYetException;
import prio.app.data.api.exceptions.FrotaCardAlreadyRegisteredException;
import prio.app.data.api.exceptions.FrotaPinWrongException;
import prio.app.data.api.exceptions.FrotaPinWrongExcessException;
import prio.app.data.api.exceptions.FrotaPinWrongLastTryException;
import prio.app.data.api.exceptions.InvalidChallengeException;
import prio.app.data.api.exceptions.NoResultsException;
import prio.app.data.api.exceptions.PaymentAlreadyInProgressException;
import prio.app.data.api.exceptions.PaymentMethodException;
import prio.app.data.api.exceptions.ServerTimoutException;
import prio.app.data.api.exceptions.ServiceUnavailableException;
import prio.app.data.api.exceptions._base.BaseException;
import prio.app.data.api.exceptions.errorcodes.error400.DuplicatedArgumentsException;
import prio.app.data.api.exceptions.errorcodes.error400.DuplicatedCardException;
import prio.app.data.api.exceptions.errorcodes.error400.ExpiredCardException;
import prio.app.data.api.exceptions.errorcodes.error400.InvalidArgumentsException;
import prio.app.data.api.exceptions.errorcodes.error400.InvalidCardException;
import prio.app.data.api.exceptions.errorcodes.error400.MissingArgumentsException;
import prio.app.data.api.exceptions.errorcodes.error400.MissingHeadersException;
import prio.app.data.api.exceptions.errorcodes.error401.InvalidCredentialsException;
import prio.app.data.api.exceptions.errorcodes.error401.MissingAuthHeadersException;
import prio.app.data.api.exceptions.errorcodes.error401.MissingConsentException;
import prio.app.data.api.exceptions.errorcodes.error401.NoHandshakeException;
import prio.app.data.api.exceptions.errorcodes.error401.NoPermissionException;
import prio.app.data.api.exceptions.errorcodes.error401.NoSessionException;
import prio.app.data.api.exceptions.errorcodes.error401.PinWrongException;
import prio.app.data.api.exceptions.errorcodes.error401.PinWrongExcessException;
import prio.app.data.api.exceptions.errorcodes.error401.PinWrongLastTryException;
import prio.app.data.api.exceptions.errorcodes.error403.ActivePaymentErrorException;
import prio.app.data.api.exceptions.errorcodes.error403.AliasUnknownException;
import prio.app.data.api.exceptions.errorcodes.error403.CanceledException;
import prio.app.data.api.exceptions.errorcodes.error403.EntityAlreadyExistsException;
import prio.app.data.api.exceptions.errorcodes.error403.ExistingMBWayPaymentException;
import prio.app.data.api.exceptions.errorcodes.error403.InvalidActionException;
import prio.app.data.api.exceptions.errorcodes.error403.MBWayForbiddenException;
import prio.app.data.api.exceptions.errorcodes.error403.PaymentFlowException;
import prio.app.data.api.exceptions.errorcodes.error403.PendingCancelErrorException;
import prio.app.data.api.exceptions.errorcodes.error404.CartNotFoundException;
import prio.app.data.api.exceptions.errorcodes.error404.ElectronicInvoiceNotFoundException;
import prio.app.data.api.exceptions.errorcodes.error404.EntityNotFoundException;
import prio.app.data.api.exceptions.errorcodes.error408.TimeoutException;
import prio.app.data.api.exceptions.errorcodes.error503.AuthorizationDeniedException;
import prio.app.data.api.exceptions.errorcodes.error503.AzureErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.BDIErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.DatabaseErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.EasypayErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.FirebaseErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataBadProductErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataCardMissingDataException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataExcessiveQuantityErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataPlafondExceededErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.GoogleApiErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.IPortalDocErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.ParseErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.PictureSizeException;
import prio.app.data.api.exceptions.errorcodes.error503.PictureUploadException;
import prio.app.data.api.exceptions.errorcodes.error503.RedicomErrorException;
import prio.app.data.api.exceptions.errorcodes.error503.RetryException;
import prio.app.data.api.exceptions.errorcodes.error503.UnexpectedErrorException;
import prio.app.data.api.exceptions.http.GenericErrorException;
import prio.app.data.api.exceptions.http.NotFoundException;
import prio.app.data.api.exceptions.http.ServerException;

import receiver.ChangeReceiver;

import com.jakewharton.rxrelay2.BehaviorRelay;

import resources.ResourcesProvider;

import retrofit2.Response;

import state.StateHolder;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * Which methods can run without failing a cast or meeting a null field depends on the constructor
 * chosen, as the comments on each constructor spell out.
 */
public abstract class BaseApiErrorHandler {

    // What these hold depends on the constructor that was used
    public Object primary;
    public Object secondary;

    /**
     * Both fields end up holding BehaviorRelay relays of Optional values: primary is seeded with
     * the given value, secondary starts empty. update() relies on this layout.
     */
    public BaseApiErrorHandler(Object value) {
        // Used for the value cache: update() is the only method here that reads these relays.
        OptionalCompanion companion = Optional.Companion;
        // BehaviorRelay.createDefault makes the relay replay this seeded Optional to each new
        // subscriber until update() replaces it.
        this.primary = BehaviorRelay.createDefault(companion.of(value));
        this.secondary = BehaviorRelay.createDefault(companion.empty());
    }

    /**
     * Used for error mapping: getLocalizedMessage and fromHttpResponse read the ResourcesProvider
     * from primary. fromErrorResponse's default branch, and each wrapException branch that looks
     * up a string resource, therefore need a handler made here.
     */
    public BaseApiErrorHandler(ResourcesProvider resourcesProvider, Gson gson) {
        this.primary = resourcesProvider;
        this.secondary = gson;
    }

    /**
     * Used for menu wrapping: wrapMenuItem passes this Context to each MenuItemWrapperICS it
     * creates. secondary stays null until the first SupportMenuItem arrives and the cache map is
     * created.
     */
    public BaseApiErrorHandler(Context context) {
        this.primary = context;
    }

    /**
     * Used by clearCache, which clears the SparseIntArray held in primary.
     */
    public BaseApiErrorHandler() {
        this.primary = new SparseIntArray();
        this.secondary = new SparseIntArray();
    }

    /**
     * Used for receiver registration: primary starts null, so the first setup() creates the
     * ChangeReceiver, and both setup and cleanup reach the Context through the ContextHolder in
     * secondary.
     */
    public BaseApiErrorHandler(ContextHolder contextHolder) {
        this.secondary = contextHolder;
    }

    // The services and adapters that extend this class override only what their layout uses.
    public IntentFilter createIntentFilter() {
        // An empty filter makes setup() return before registering anything, so a subclass must add
        // at least one action to get a receiver.
        return new IntentFilter();
    }

    public int getMode() {
        return 0;
    }

    public StateHolder getStateHolder() {
        return null;
    }

    /**
     * Each position takes one column by default. getSpanIndex then returns position % spanCount
     * and getGroupIndex returns position / spanCount; for spanCount 3 and position 4 that is
     * column 1 of row 1.
     */
    public int getSpanSize(int position) {
        return 1;
    }

    public void onChange() {
    }

    /**
     * Codes are grouped by their first three digits, matching the errorcodes subpackage of the
     * exception returned; for example, 401306 gives PinWrongException from error401. The handler
     * is used only when the code is unknown, where its getLocalizedMessage needs a
     * ResourcesProvider in primary. Known codes never touch it.
     */
    public static final BaseException fromErrorResponse(BaseApiErrorHandler handler, ErrorResponse response) {
        // Read up front only so the log line for an unknown code can include the server text.
        String message = response.getMessage();
        int code = response.getCode();
        switch (code) {
            case 400001:
                return new MissingArgumentsException(response);
            case 400002:
                return new InvalidArgumentsException(response);
            case 400003:
                return new MissingHeadersException(response);
            case 400004:
                return new DuplicatedArgumentsException(response);
            case 400005:
                return new DuplicatedCardException(response);
            case 400006:
                return new InvalidCardException(response);
            case 400007:
                return new ExpiredCardException(response);
            case 401001:
                return new InvalidCredentialsException(response);
            case 401002:
                return new NoSessionException(response);
            case 401003:
                return new MissingAuthHeadersException(response);
            case 401004:
                return new MissingConsentException(response);
            case 401005:
                return new NoPermissionException(response);
            case 401006:
                return new NoHandshakeException(response);
            case 401306:
                return new PinWrongException(response);
            case 401307:
                return new PinWrongLastTryException(response);
            case 401308:
                return new PinWrongExcessException(response);
            case 403001:
                return new InvalidActionException(response);
            case 403101:
                return new PaymentFlowException(response);
            case 403102:
                return new ActivePaymentErrorException(response);
            case 403103:
                return new PendingCancelErrorException(response);
            case 403104:
                return new CanceledException(response);
            case 403105:
                return new ExistingMBWayPaymentException(response);
            case 403106:
                return new EntityAlreadyExistsException(response);
            case 403107:
                return new AliasUnknownException(response);
            case 403108:
                return new MBWayForbiddenException(response);
            case 404001:
                return new EntityNotFoundException(response);
            case 404100:
                return new CartNotFoundException(response);
            case 404111:
                return new ElectronicInvoiceNotFoundException(response);
            case 408000:
                return new TimeoutException(response);
            case 503000:
                return new UnexpectedErrorException(response);
            case 503001:
                return new PictureUploadException(response);
            case 503002:
                return new RetryException(response);
            case 503003:
                return new FirebaseErrorException(response);
            case 503004:
                return new AzureErrorException(response);
            case 503005:
                return new ParseErrorException(response);
            case 503006:
                return new PictureSizeException(response);
            case 503007:
                return new GoogleApiErrorException(response);
            case 503100:
                return new DatabaseErrorException(response);
            case 503101:
                return new BDIErrorException(response);
            case 503200:
                return new EasypayErrorException(response);
            case 503201:
                return new AuthorizationDeniedException(response);
            case 503300:
                return new GasodataErrorException(response);
            case 503301:
                return new GasodataExcessiveQuantityErrorException(response);
            case 503302:
                return new GasodataBadProductErrorException(response);
            case 503303:
                return new GasodataPlafondExceededErrorException(response);
            case 503304:
                return new GasodataCardMissingDataException(response);
            case 503400:
                return new IPortalDocErrorException(response);
            case 503500:
                return new RedicomErrorException(response);
            default:
                // Unknown codes are logged with the server text, but the returned exception is
                // built from the generic resource string alone, so neither the response nor its
                // message is attached to it.
                Logger.logMessage("Unhandled code exception: " + code + " - " + message);
                return new GenericErrorException(handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
    }

    /**
     * The instanceof checks run in order and the first match wins, so if one of these classes
     * extends another, moving a check changes the result. Each branch pairs the original exception
     * with a resource string; for example, PinWrongException becomes FrotaPinWrongException with
     * FROTA_E403_PIN_WRONG. Several inputs collapse into one type, such as
     * ServiceUnavailableException with ERROR_ERROR_RETRY for RetryException, ParseErrorException,
     * DatabaseErrorException, EasypayErrorException and GasodataErrorException.
     */
    public static final BaseException wrapException(BaseApiErrorHandler handler, BaseException baseException) {
        if (baseException instanceof MissingArgumentsException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof InvalidArgumentsException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E400_INVALID_ARGUMENTS_EXCEPTION));
        }
        if (baseException instanceof MissingHeadersException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof DuplicatedArgumentsException) {
            return new InvalidCredentialsException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_DUPLICATED_ARGUMENTS_EXCEPTION));
        }
        if (baseException instanceof DuplicatedCardException) {
            return new FrotaCardAlreadyRegisteredException(baseException, handler.getLocalizedMessage(R.string.FROTA_CARD_DUPLICATED));
        }
        if (baseException instanceof InvalidCardException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_INVALID_CARD_EXCEPTION));
        }
        if (baseException instanceof ExpiredCardException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_EXPIRED_CARD_EXCEPTION));
        }
        if (baseException instanceof InvalidCredentialsException) {
            return new InvalidCredentialsException(baseException, handler.getLocalizedMessage(R.string.LOGIN_E401_WRONG_CREDENTIALS_EXCEPTION));
        }
        // Unlike the other branches that build a new exception, this one looks up no string
        // resource, so it does not read primary.
        if (baseException instanceof NoSessionException) {
            return new InvalidChallengeException(baseException, new ErrorDetails(""));
        }
        if (baseException instanceof MissingAuthHeadersException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof MissingConsentException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof NoPermissionException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof NoHandshakeException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof PinWrongException) {
            return new FrotaPinWrongException(baseException, handler.getLocalizedMessage(R.string.FROTA_E403_PIN_WRONG));
        }
        if (baseException instanceof PinWrongLastTryException) {
            return new FrotaPinWrongLastTryException(baseException, handler.getLocalizedMessage(R.string.FROTA_E403_PIN_WRONG_LAST_TRY));
        }
        if (baseException instanceof PinWrongExcessException) {
            return new FrotaPinWrongExcessException(baseException, handler.getLocalizedMessage(R.string.FROTA_E403_PIN_WRONG_EXCESS));
        }
        if (baseException instanceof InvalidActionException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        // PaymentFlowException, and later PictureUploadException, are rebuilt as their own type,
        // keeping the type but replacing the message with the resource text.
        if (baseException instanceof PaymentFlowException) {
            return new PaymentFlowException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_PAYMENT_FLOW_EXCEPTION));
        }
        if (baseException instanceof ActivePaymentErrorException) {
            return new PaymentAlreadyInProgressException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_ACTIVE_PAYMENT_ERROR_EXCEPTION));
        }
        if (baseException instanceof PendingCancelErrorException) {
            return new PaymentFlowException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_PENDING_CANCEL_ERROR_EXCEPTION));
        }
        if (baseException instanceof CanceledException) {
            return new PaymentFlowException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_CANCELED_EXCEPTION));
        }
        if (baseException instanceof ExistingMBWayPaymentException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_EXISTING_MBWAY_PAYMENT_EXCEPTION));
        }
        if (baseException instanceof EntityAlreadyExistsException) {
            return new InvalidCredentialsException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_DUPLICATED_ARGUMENTS_EXCEPTION));
        }
        if (baseException instanceof AliasUnknownException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_ALIAS_UNKNOWN_EXCEPTION));
        }
        if (baseException instanceof MBWayForbiddenException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_MBWAY_FORBIDDEN_EXCEPTION));
        }
        if (baseException instanceof EntityNotFoundException) {
            return new NoResultsException(baseException, handler.getLocalizedMessage(R.string.ERROR_NOT_FOUND));
        }
        if (baseException instanceof CartNotFoundException) {
            return new CartNotReadyYetException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof ElectronicInvoiceNotFoundException) {
            return new ElectronicInvoiceNotReadyYetException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof TimeoutException) {
            return new ServerTimoutException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E408_EXCEPTION));
        }
        if (baseException instanceof UnexpectedErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof PictureUploadException) {
            return new PictureUploadException(baseException, handler.getLocalizedMessage(R.string.ERROR_PICTURE_UPLOAD_EXCEPTION));
        }
        if (baseException instanceof RetryException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY));
        }
        if (baseException instanceof FirebaseErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof AzureErrorException) {
            return new InvalidCredentialsException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_DUPLICATED_ARGUMENTS_EXCEPTION));
        }
        if (baseException instanceof ParseErrorException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY));
        }
        if (baseException instanceof PictureSizeException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof GoogleApiErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof DatabaseErrorException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY));
        }
        if (baseException instanceof BDIErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof EasypayErrorException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY));
        }
        if (baseException instanceof AuthorizationDeniedException) {
            return new PaymentMethodException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_E403_AUTHORIZATION_DENIED_EXCEPTION));
        }
        if (baseException instanceof GasodataErrorException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY));
        }
        if (baseException instanceof GasodataExcessiveQuantityErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof GasodataBadProductErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.PAYMENT_FROTA_GASODATA_BAD_PRODUCT));
        }
        // Passed on unchanged
        if (baseException instanceof GasodataPlafondExceededErrorException) {
            // The only branch that returns the input object itself, so its type and server message
            // reach the caller exactly as fromErrorResponse built them.
            return baseException;
        }
        if (baseException instanceof GasodataCardMissingDataException) {
            return new ServiceUnavailableException(baseException, handler.getLocalizedMessage(R.string.ERROR_FROTA_CARD_MISSING_DATA));
        }
        if (baseException instanceof IPortalDocErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        if (baseException instanceof RedicomErrorException) {
            return new GenericErrorException(baseException, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
        }
        // Reached by any BaseException not matched above. The original is logged, but it is not
        // passed to the returned exception.
        Logger.logMessage("Unhandled dto exception: " + baseException);
        return new GenericErrorException(handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC));
    }

    /**
     * Needs the ContextHolder layout, where primary holds either the ChangeReceiver from setup or
     * null. Before any setup, or after an earlier cleanup, primary is null and the call does
     * nothing.
     */
    public void cleanup() {
        ChangeReceiver receiver = (ChangeReceiver) this.primary;
        if (receiver != null) {
            try {
                ((ContextHolder) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            // Clearing the reference makes the next setup() create a new receiver instead of
            // reusing this one.
            this.primary = null;
        }
    }

    /**
     * Casts primary to ResourcesProvider, so only handlers from the ResourcesProvider constructor
     * can call this. The id must be a string resource, or Context.getString throws
     * Resources.NotFoundException.
     */
    public ErrorDetails getLocalizedMessage(int id) {
        String string = ((ResourcesProvider) this.primary).context.getString(id);
        return new ErrorDetails(string);
    }

    /**
     * useLocalizedMessage picks the text: true gives the generic resource string for every status,
     * and false passes on the HTTP reason phrase from the raw response. For example, a 404 with
     * false becomes NotFoundException carrying the server's reason phrase. Only the true path
     * reads the ResourcesProvider in primary.
     */
    public BaseException fromHttpResponse(Response response, boolean useLocalizedMessage) {
        // A fresh Exception records the stack trace of this call, and it is handed to
        // createHttpException as its cause, so it points to where the response was converted.
        Exception identifier = new Exception();

        // This is the status code of the underlying OkHttp response, not any code from a JSON
        // error body.
        int code = response.raw().code();

        String message;
        if (useLocalizedMessage) {
            message = ((ResourcesProvider) this.primary).context.getString(R.string.ERROR_ERROR_GENERIC);
        } else {
            message = response.raw().message();
        }

        return createHttpException(code, message, identifier);
    }

    /**
     * Items that are not SupportMenuItem are returned unchanged. Each SupportMenuItem gets one
     * wrapper, cached in secondary, so the same item always maps to the same wrapper instance.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            if (this.secondary == null) {
                this.secondary = new SimpleArrayMap();
            }
            // The map is keyed by the SupportMenuItem. item is reassigned here, so on a cache miss
            // compatItem is the only remaining reference to the original.
            item = (MenuItem) ((SimpleArrayMap) this.secondary).getOrDefault(item, null);
            if (item == null) {
                // primary must hold the Context from the Context constructor; the wrapper is built
                // around the original SupportMenuItem kept in compatItem.
                item = new MenuItemWrapperICS((Context) this.primary, compatItem);
                ((SimpleArrayMap) this.secondary).put(compatItem, item);
            }
        }
        return item;
    }

    /**
     * Returns the row of position in a grid of spanCount columns by replaying every earlier item's
     * span through getSpanSize, so each call makes one getSpanSize call per earlier position.
     * Example with sizes 2, 2, 1, spanCount 3 and position 2: item 0 gives span 2. Item 1 pushes
     * span to 4, so group becomes 1 and span restarts at 2. Then 2 + 1 is not above 3, so the
     * result is row 1.
     */
    public int getGroupIndex(int position, int spanCount) {
        int positionSpanSize = getSpanSize(position);
        int span = 0;
        int group = 0;
        for (int i = 0; i < position; i++) {
            int size = getSpanSize(i);
            span += size;
            // An exactly full row closes, and the next item starts at column 0 of the following
            // row.
            if (span == spanCount) {
                group++;
                span = 0;
            } else if (span > spanCount) {
                group++;
                // The item that overflowed did not fit, so it opens the new row and its own size
                // becomes that row's filled span.
                span = size;
            }
        }
        // The target item itself may not fit in what is left of the current row, in which case it
        // moves to the next row.
        return span + positionSpanSize > spanCount ? group + 1 : group;
    }

    /**
     * Returns the column where position starts, replaying earlier spans the same way getGroupIndex
     * does. With sizes 2, 2, 1 and spanCount 3, position 2 finds span 2 after the loop, and 1 + 2
     * fits in 3, so it starts at column 2.
     */
    public int getSpanIndex(int position, int spanCount) {
        int positionSpanSize = getSpanSize(position);
        // An item as wide as the grid always starts at column 0, so the loop is skipped.
        if (positionSpanSize == spanCount) {
            return 0;
        }
        int span = 0;
        for (int i = 0; i < position; i++) {
            int size = getSpanSize(i);
            span += size;
            if (span == spanCount) {
                span = 0;
            } else if (span > spanCount) {
                span = size;
            }
        }
        // If the item does not fit beside the earlier items in its row, it wraps and starts at
        // column 0 of the next row.
        if (positionSpanSize + span <= spanCount) {
            return span;
        }
        return 0;
    }

    /**
     * Works only on a handler from the no-argument constructor, where primary is a SparseIntArray.
     */
    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * 500 through 504 all become ServerException, and any status not listed becomes
     * GenericErrorException, each carrying message and cause.
     */
    public BaseException createHttpException(int code, String message, Throwable cause) {
        switch (code) {
            case 80:
            case 104:
                return new CartNotReadyYetException(cause, new ErrorDetails(message));
            case 401:
                // A 401 drops both the message and the cause, unlike every other branch here.
                return new InvalidChallengeException(new ErrorDetails(""));
            case 404:
                return new NotFoundException(cause, new ErrorDetails(message));
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                return new ServerException(cause, new ErrorDetails(message));
            default:
                return new GenericErrorException(cause, new ErrorDetails(message));
        }
    }

    /**
     * Calls cleanup first, so a repeated setup does not leave an earlier receiver registered
     * alongside the new one. Needs the ContextHolder layout.
     */
    public void setup() {
        cleanup();
        IntentFilter filter = createIntentFilter();
        // With no actions, primary stays null after cleanup, so a later cleanup has nothing to
        // unregister.
        if (filter.countActions() == 0) {
            return;
        }
        // Always true here because cleanup has just left primary null, so each registering setup
        // creates a new ChangeReceiver.
        if (this.primary == null) {
            this.primary = new ChangeReceiver(2, this);
        }
        ((ContextHolder) this.secondary).context.registerReceiver((ChangeReceiver) this.primary, filter);
    }

    /**
     * Needs the relay layout from the single-value constructor. secondary receives a new
     * CacheEntry, or empty when value is null, before primary receives the value. A subscriber
     * reacting to primary can therefore already read the matching entry from secondary.
     */
    public void update(Object value) {
        // The value is wrapped in an array because logFormat takes its format arguments as an
        // Object array; String.valueOf lets null be logged as text.
        Object[] args = {String.valueOf(value)};
        Logger.shared.logFormat("BaseCache update: %s", args);
        BehaviorRelay cacheRelay = (BehaviorRelay) this.secondary;
        if (value != null) {
            CacheEntry defaultEntry = CacheEntry.DEFAULT;
            // Each non-null update builds a fresh entry from the default settings; the value
            // itself is not passed into the entry.
            CacheEntry entry = new CacheEntryBuilder(CacheSettings.DEFAULT).build();
            cacheRelay.accept(Optional.Companion.of(entry));
        } else {
            cacheRelay.accept(Optional.Companion.empty());
        }
        Optional optional = Optional.Companion.of(value);
        ((BehaviorRelay) this.primary).accept(optional);
    }
}
