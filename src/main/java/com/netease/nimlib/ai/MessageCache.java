/*
 * A process-wide in-memory store for the AI module, reached through getInstance. It keeps pending
 * requests keyed by request id together with a time, per-session sorted sets of CachedMessage, two
 * LruCache instances of ids built with 1000 and 100, and an unbounded set of ids. The request and
 * session maps are ConcurrentHashMaps, while the id operations are synchronized on the instance.
 * clearAll empties only the request and session maps and leaves the id caches and id set as they
 * are.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.google.android.material.color.utilities.j_2;
import com.netease.nimlib.ai.cache.CachedMessage;
import com.netease.nimlib.ai.cache.PendingRequest;
import com.netease.nimlib.ai.model.RequestMessage;
import com.netease.nimlib.util.LruCache;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class MessageCache {

    // single instance holder
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which the JVM does once and thread-safely,
         * so the instance is built lazily on the first getInstance call.
         */
        private static final MessageCache INSTANCE = new MessageCache();
        public static MessageCache getInstance() {
            return INSTANCE;
        }
    }

    public static MessageCache getInstance() {
        return SingletonHolder.getInstance();
    }

    // bounded caches of ids
    private final LruCache<String> largeIdCache = new LruCache<>(1000);
    private final LruCache<String> smallIdCache = new LruCache<>(100);

    // map for pending requests
    private final ConcurrentHashMap<String, PendingRequest> requestCache = new ConcurrentHashMap<>();

    // map for cached session messages
    private final ConcurrentHashMap<String, SortedSet<CachedMessage>> sessionMessages = new ConcurrentHashMap<>();


    /**
     * Unlike the LruCaches, this set has no size limit: an id stays until removeFromIdSet removes
     * it.
     */
    private Set<String> idSet = Collections.synchronizedSet(new HashSet<>());

    private MessageCache() {
        // empty
    }


    // put request into cache
    public void putRequest(RequestMessage request, long requestTime) {
        // A request without an id is ignored, because the id is the map key.
        if (request == null || TextUtils.isEmpty(request.getRequestId())) {
            return;
        }

        // An existing entry is updated in place, so anyone holding that PendingRequest sees the
        // new request and time.
        PendingRequest pendingRequest = requestCache.get(request.getRequestId());
        if (pendingRequest != null) {
            pendingRequest.setRequest(request);
            pendingRequest.setTime(requestTime);
        } else {
            requestCache.put(request.getRequestId(), new PendingRequest(request, requestTime));
        }
    }

    public void updateRequestTime(String requestId, long time) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        PendingRequest pendingRequest = requestCache.get(requestId);
        if (pendingRequest != null) {
            pendingRequest.setTime(time);
        }
    }

    // remove request from cache
    public void removeRequest(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        requestCache.remove(requestId);
    }

    // get request message by requestId
    public RequestMessage getRequestMessage(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        PendingRequest pendingRequest = requestCache.get(requestId);
        return pendingRequest != null ? pendingRequest.getRequest() : null;
    }

    /**
     * Returns 0 both for an unknown id and for an empty one, so a 0 result cannot tell absence
     * from a stored time of 0.
     */
    public long getRequestTime(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return 0;
        }
        PendingRequest pendingRequest = requestCache.get(requestId);
        return pendingRequest != null ? pendingRequest.getTime() : 0;
    }

    // get messages by sessionID
    public SortedSet<CachedMessage> getSessionMessages(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        // Returns the live set, not a copy; as with any Collections.synchronizedSortedSet,
        // iterating it requires a lock on the set.
        return sessionMessages.get(sessionId);
    }

    // add messages to session
    public SortedSet<CachedMessage> addSessionMessages(String sessionId, List<CachedMessage> messages) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        // With nothing to add, the current set is returned (possibly null) and no empty set is
        // created.
        if ((messages == null || messages.isEmpty())) {
            return sessionMessages.get(sessionId);
        }

        SortedSet<CachedMessage> cachedMessages = sessionMessages.get(sessionId);
        if (cachedMessages == null) {
            // Ordered by IndexedComparator(0), which sorts by ascending priority. A TreeSet treats
            // a comparison of 0 as a duplicate: adding messages with priorities 3, 1 and 3 keeps
            // two of them, 1 and then the first 3.
            cachedMessages = Collections.synchronizedSortedSet(new TreeSet<>(
                    new IndexedComparator(0)
            ));
            sessionMessages.put(sessionId, cachedMessages);
        }

        // New messages are ordered by whatever comparator the session's set was first created
        // with, which may be the one from addSessionMessage.
        cachedMessages.addAll(messages);
        return cachedMessages;
    }

    // add message to session
    public SortedSet<CachedMessage> addSessionMessage(String sessionId, CachedMessage newMessage) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        if ((newMessage == null)) {
            return sessionMessages.get(sessionId);
        }

        SortedSet<CachedMessage> cachedMessages = sessionMessages.get(sessionId);
        if (cachedMessages == null) {
            // A session first seen here gets a set ordered by j_2(1) instead of
            // IndexedComparator(0).
            cachedMessages = Collections.synchronizedSortedSet(new TreeSet<>(
                    new j_2(1)
            ));
            sessionMessages.put(sessionId, cachedMessages);
        }

        cachedMessages.add(newMessage);
        return cachedMessages;
    }

    public void removeSessionMessages(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        sessionMessages.remove(sessionId);
    }

    // clear all cache
    public void clearAll() {
        requestCache.clear();
        sessionMessages.clear();
    }

    public void trimMemory() {
    }

    /**
     * Returns the difference of the priorities: 2 against 5 gives -3, so the message with priority
     * 2 sorts first.
     */
    private static int compareByPriority(CachedMessage b1, CachedMessage b2) {
        return b1.getPriority()-b2.getPriority();
    }

    private static int compareByPriorityDesc(CachedMessage b1, CachedMessage b2) {
        return b1.getPriority()-b2.getPriority();
    }


    public static int compareAscending(CachedMessage b1, CachedMessage b2) {
        return compareByPriority(b1, b2);
    }


    public static int compareDescending(CachedMessage b1, CachedMessage b2) {
        return compareByPriorityDesc(b1, b2);
    }



    /**
     * The id methods share the instance lock, so each put, contains or remove completes before the
     * next one starts. Empty ids are ignored on put and remove and report false on contains.
     */
    public synchronized void putSmallIdCache(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        smallIdCache.put(id);
    }

    public synchronized boolean containsSmallIdCache(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return smallIdCache.contains(id);
    }

    public synchronized void putLargeIdCache(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        largeIdCache.put(id);
    }

    public synchronized boolean containsLargeIdCache(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return largeIdCache.contains(id);
    }

    public synchronized void addToIdSet(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        idSet.add(id);
    }

    public synchronized boolean containsInIdSet(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return idSet.contains(id);
    }

    public synchronized void removeFromIdSet(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        idSet.remove(id);
    }

}
