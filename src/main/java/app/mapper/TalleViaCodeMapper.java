/*
 * Copies the code and its expiration, creation and modified dates unchanged from a CodeRemote into
 * a TalleViaCode, giving null for null input.
 */
package app.mapper;

import app.remote2.CodeRemote;
import app.transform.Converter;

import prio.app.domain.models.TalleViaCode;

public final class TalleViaCodeMapper implements Converter<CodeRemote, TalleViaCode> {

    @Override
    public TalleViaCode convert(CodeRemote value) {
        return value != null ? new TalleViaCode(value.getCode(), value.getExpirationDate(), value.getCreationDate(), value.getModifiedDate()) : null;
    }
}
