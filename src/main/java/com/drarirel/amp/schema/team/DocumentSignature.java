package com.drarirel.amp.schema.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

/**
 * The member's signature of a legal document (e-sign, social consent). An id of -1 means the
 * document is not signed.
 */
@Getter
public class DocumentSignature implements Serializable {
    private int id = -1;
    @SerializedName("signer_name")
    private String signerName;
    @SerializedName("signed_date")
    private String signedDate;
}
