import com.fendario.googlecustomsearch.GoogleCustomSearch;
import com.fendario.googlecustomsearch.json.Item;
import com.fendario.googlecustomsearch.json.Response;

/**
 * Runs one search and prints each item's title and link. Arguments: KEY CX QUERY [PARAMS]
 */
public class Search {

    public static void main(final String[] args) {
        final GoogleCustomSearch search = new GoogleCustomSearch(args[0], args[1]);
        if (args.length > 3) {
            search.setCustomRequestParameters(args[3]);
        }
        final Response response = search.getSearchResults(args[2]);
        if (response == null || response.getItems() == null) {
            System.out.println("No results.");
            return;
        }
        for (Item item : response.getItems()) {
            System.out.println(item.getTitle() + " " + item.getLink());
        }
    }
}
