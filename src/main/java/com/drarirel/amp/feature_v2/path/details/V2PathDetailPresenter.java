/*
 * Loads a path with its video details and turns it into rows for a detail screen, and sends enroll
 * and unenroll requests for a path. Each network call runs through APIManager's scheduler
 * transformer. Each call shows the view's activity indicator on subscribe and hides it on
 * terminate, and reports to a NetworkObserver built with the view's current activity. For a
 * clicked path, resolveVideos fills in the path's videos before onNext gives the path to the view
 * and buildPathItems turns it into list items. Enroll and unenroll successes are posted to
 * NotificationCenter as PATH data.
 */
package com.drarirel.amp.feature_v2.path.details;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.PathDetailListItem;
import com.drarirel.amp.listitem.PathSummaryListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.LesMillsVideo;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class V2PathDetailPresenter implements V2PathDetailContract.Presenter {
	private V2PathDetailContract.View view;
	private ProgramService programService;
	
	/**
	 * The program service is looked up once here and reused for every request this presenter
	 * makes.
	 */
	public V2PathDetailPresenter(V2PathDetailContract.View view) {
		this.view = view;
		this.programService = APIManager.getInstance().getProgramService();
	}
	
	@Override
	public void onItemClick(int pathId) {
		// The view is updated only after the path and all its videos have arrived. If the path
		// request or any video request fails, the stream ends with an error, so neither showPath
		// nor showResources runs.
		programService.getPath(pathId)
			.flatMap(path -> resolvePathResources(path))
			.compose(APIManager.getSchedulerTransformer())
			.doOnSubscribe(() -> showPathLoading())
			.doOnTerminate(() -> hidePathLoading())
			.subscribe(new NetworkObserver<Path>(view.getCurrentActivity()) {
				@Override
				public void onNext(Path object) {
					view.showPath(object);
					view.showResources(buildPathItems(object));
				}
			});
	}
	
	@Override
	public void onTabSelected(int pathId) {
		programService.enrollPath(pathId).compose(APIManager.getSchedulerTransformer())
				.doOnSubscribe(() -> showJoinProgress())
				.doOnTerminate(() -> hideJoinProgress())
				.subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
			@Override
			public void onNext(Void object) {
				view.setLoading(true);
				NotificationCenter.getInstance().post(NotificationCenter.DataType.PATH);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				view.setLoading(false);
			}
		});
	}
	
	@Override
	public void onRemoveClick(int pathId) {
		programService.unenrollPath(pathId).compose(APIManager.getSchedulerTransformer())
				.doOnSubscribe(() -> showFavouriteProgress())
				.doOnTerminate(() -> hideFavouriteProgress())
				.subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
			@Override
			public void onNext(Void object) {
				view.setEnrolled(true);
				NotificationCenter.getInstance().post(NotificationCenter.DataType.PATH);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				view.setEnrolled(false);
			}
		});
	}

	private void showPathLoading() {
		view.showActivityIndicatorOnUiThread();
	}

	private void hidePathLoading() {
		view.hideActivityIndicatorOnUiThread();
	}

	private void showFavouriteProgress() {
		view.showActivityIndicatorOnUiThread();
	}

	private void hideFavouriteProgress() {
		view.hideActivityIndicatorOnUiThread();
	}

	private void showJoinProgress() {
		view.showActivityIndicatorOnUiThread();
	}

	private void hideJoinProgress() {
		view.hideActivityIndicatorOnUiThread();
	}
	
	/**
	 * Only videos are resolved here, and the returned Observable emits the same Path instance it
	 * was given.
	 */
	private Observable resolvePathResources(Path path) {
		return resolveVideos(path);
	}

	/**
	 * Builds rows in a fixed order: the top banner, then the meta tag header and tags if the path
	 * has any, then the description header and summary if the description is non-empty, then
	 * resources. For example, a path with no tags and an empty description gives two items: the
	 * banner and the resources row.
	 */
	public List buildPathItems(Path path) {
		List items = new ArrayList<>();
		List metaTagList = path.getMetaTags();
		//Create PathSummaryListItem and add to it Path Overview and Description
		PathSummaryListItem summaryListItem = PathSummaryListItem.builder()
				.setSummary(path.getDescription())
				.setReadMore(path.getOverview())
				.setType(PathSummaryListItem.Type.SUMMARY)
				.build();

		//Create a top banner item for the path
		PathDetailListItem pathItem = new PathDetailListItem();
		pathItem.setPath(path);
		pathItem.setViewType(PathDetailListItem.ViewType.TOP_BANNER);
		items.add(pathItem);

		//Create the meta tags header
		if(metaTagList != null && !metaTagList.isEmpty()){
			PathDetailListItem metaTagTitle = new PathDetailListItem();
			metaTagTitle.setViewType(PathDetailListItem.ViewType.HEADER);
			metaTagTitle.setTitle(ResourceUtils.getString(R.string.avatar_path_header_meta_tags));
			items.add(metaTagTitle);

			//List the meta tags contained in the path
			PathDetailListItem metaTagsItem = new PathDetailListItem();
			metaTagsItem.setViewType(PathDetailListItem.ViewType.META_TAGS);
			metaTagsItem.setMetaTags(metaTagList);
			metaTagsItem.setPath(path);
			items.add(metaTagsItem);
		}

		//Create the description header
		if(!StringUtil.isEmpty(summaryListItem.getSummary())) {
			PathDetailListItem summaryTitle = new PathDetailListItem();
			summaryTitle.setViewType(PathDetailListItem.ViewType.HEADER);
			summaryTitle.setTitle(ResourceUtils.getString(R.string.challenge_description));
			items.add(summaryTitle);

			//Add the summary
			PathDetailListItem summary = new PathDetailListItem();
			summary.setViewType(PathDetailListItem.ViewType.SUMMARY);
			summary.setSummaryItem(summaryListItem);
			items.add(summary);
		}

		//Create the resources item
		PathDetailListItem resourcesItem = new PathDetailListItem();
		resourcesItem.setViewType(PathDetailListItem.ViewType.RESOURCES);
		resourcesItem.setResources(path.getResources());
		items.add(resourcesItem);

		return items;
	}

	/**
	 * Expects getResourceList to return a non-null list. Each resource with a non-empty video URL
	 * gets its own video request, and the path is emitted once all of them succeed, with its
	 * videos in the same order as those resources. For example, three resources of which two have
	 * video URLs give two requests and a videos list of two.
	 */
	public Observable resolveVideos(Path path) {
		List<Resource> list = path.getResourceList();
		if (list.isEmpty()) {
			return Observable.just(path);
		}

		List<Observable<LesMillsVideo>> observables = new ArrayList<>();
		for (Resource resource : list) {
			String videoUrl = resource.getVideoUrl();
			if (StringUtil.isNotEmpty(videoUrl)) {
				Observable<LesMillsVideo> videoObservable = APIManager.getInstance().getResourceService().getLesMillsVideo(videoUrl)
						.flatMap(video -> {
							// Each video stores the URL it was requested with as its id.
							video.setVideoId(videoUrl);
							return Observable.just(video);
						});
				observables.add(videoObservable);
			}
		}

		// Zipping no observables completes without emitting the path
		if (observables.isEmpty()) {
			return Observable.just(path);
		}

		// zip waits for one result from every request and fails as a whole if any one fails. Its
		// combiner passes the raw result array through, and the flatMap casts each entry back to a
		// video.
		return Observable.zip(observables, objects -> objects).flatMap(objects -> {
					List<LesMillsVideo> items = new ArrayList<>();
					for (Object o : objects) {
						items.add((LesMillsVideo) o);
					}
					path.setVideos(items);

					return Observable.just(path);
				}
		);
	}
}
