/*
 * Fetches the support item list with a single GET that returns an RxJava Observable.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.listitem.SupportListItem;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface SupportService {
	String PATH = "client/v2/supports";

	@GET(SupportService.PATH)
	Observable<List<SupportListItem> > getSupportItems();

}
